/*
 * Joins face-adjacent bulk storage blocks into one multiblock that a single controller block
 * leads. On the server, a flagged controller flood-fills through neighbouring storage blocks and
 * gives each member the controller position, the block count and a vertical slice (minHeight to
 * minHeight plus maxHeight) of the shared fill fraction. splitMultiblock walks the same way and
 * detaches every member. Fill, material and facing live on the controller, and members read and
 * write them through getControllerBE. Each server tick pulls items in from above every 8 ticks
 * and, for upside-down blocks, drops items below on a configured interval. Inventory work is left
 * to subclasses, and state moves to clients as NBT through write, read and the data-packet
 * methods.
 */
package com.telsatix.moderntrainparts.content.bulkStorage;

import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.content.bulkStorage.forge.BulkStorageBlockEntityImpl;
import com.telsatix.moderntrainparts.init.MTPBlockinit;
import com.simibubi.create.foundation.blockEntity.IMultiBlockEntityContainer;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.utility.Lang;
import com.simibubi.create.foundation.utility.LangBuilder;
import com.simibubi.create.foundation.utility.VecHelper;
import com.simibubi.create.foundation.utility.animation.LerpedFloat;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Subclasses supply the item capability, inventory refresh, item intake and dropping. This class
 * decides when each of those runs.
 */
public abstract class BulkStorageBlockEntity extends SmartBlockEntity implements IMultiBlockEntityContainer.Inventory {

	
	@ExpectPlatform
    public static BulkStorageBlockEntity create(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
        return BulkStorageBlockEntityImpl.create(tileEntityTypeIn, pos, state);
    }

    /**
     * Per-tick chase speed for animationProgress. It is static and mutable, so every instance
     * shares it.
     */
    public static float SPEED = 3f;

    /**
     * Null means this block is its own controller; see isController.
     */
    protected BlockPos controller;
    /**
     * Compared with worldPosition each tick; a mismatch detaches the block through
     * onPositionChanged.
     */
    protected BlockPos lastKnownPos;
    /**
     * When true, tick calls updateConnectivity. removeController sets it, and read restores it
     * from the "Uninitialized" key.
     */
    protected boolean updateConnectivity;
    protected boolean isInContraption = false;
    /**
     * Number of blocks in the whole structure, set on every member during a rebuild; 1 when
     * standalone.
     */
    protected int length;
    protected Direction.Axis axis;
    /**
     * Fraction of the total fill at which this block's slice starts, counted from the bottom, or
     * from the top when upside down.
     */
    protected double minHeight;
    /**
     * Fraction of the total fill that this block's slice spans, which is its layer's block count
     * over the structure size.
     */
    protected double maxHeight;
    /**
     * Only the controller's value is read while a controller is loaded; members fall back to their
     * own copy otherwise.
     */
    protected double filledpercent;
    /**
     * One-letter facing code ('N', 'S', 'E', 'W', 'U', 'D'), or 0 before rotate is ever called;
     * getFacing(char) decodes it.
     */
    protected char direction;
 

    /**
     * Starts at -1, so the first server tick counts it below zero and runs the item intake check
     * right away.
     */
    protected int suckCooldown;
    /**
     * Starts at -1, so the first server tick also runs the drop check at once.
     */
    protected int dropCooldown;
    protected boolean updateInventory;
    /**
     * Air means no material. getMaterial then shows lastMaterial instead.
     */
    protected BlockState material;
    protected BlockState lastMaterial;
    /**
     * Client-visible fill level that eases toward filledpercent at SPEED per tick.
     */
    public LerpedFloat animationProgress = LerpedFloat.linear();
    protected boolean recalculateComparatorsNextTick = false;
    /**
     * True when this block is on the structure's highest layer, recomputed on each rebuild.
     */
    protected boolean isAtTop = false;
    /**
     * Scroll setting limited to -100..100, created in addBehaviours.
     */
    protected ScrollValueBehaviour heightSettings;
    
    protected abstract void clearItemCapability();

    protected abstract void updateInventory();

    protected abstract void suckInItems();

    protected abstract void dropItems();

    /**
     * These defaults match the standalone state that removeController restores.
     */
    public BulkStorageBlockEntity(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state){
        super(tileEntityTypeIn, pos, state);
        material = Blocks.AIR.defaultBlockState();
        minHeight = 0;
        maxHeight = 1;
        suckCooldown = -1;
        dropCooldown = -1;
        length = 1;
        
    }

    
    private static LangBuilder langBuilder() {
		return Lang.builder("moderntrainparts");
	}

	/**
	 * Registers the height scroll behaviour, whose title comes from the mod's lang key.
	 */
	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {

		heightSettings = new ScrollValueBehaviour(
				langBuilder().translate("bulkstorage.scrolltitle")
						.component(),
				this, new ValueBox());
		heightSettings.between(-100, 100);
		// Members copy the controller's current value when their behaviours are created. The
		// controller keeps its own.
		if (!isController())
			heightSettings.value = getControllerBE().heightSettings.getValue();
		behaviours.add(heightSettings);
	}

    
	/**
	 * Puts the value box at the centre of the block face and shows it only on the top side.
	 */
	private class ValueBox extends ValueBoxTransform.Sided {

		@Override
		protected Vec3 getSouthLocation() {
			return VecHelper.voxelSpace(8, 8, 16);
		}

		@Override
		protected boolean isSideActive(BlockState state, Direction direction) {
			return direction == Direction.UP;
		}
	}
    

	
	/**
	 * The flag is cleared first, so a member that reaches this returns without retrying. Only a
	 * server-side controller rebuilds.
	 */
	protected void updateConnectivity() {
        updateConnectivity = false;
        if (level != null && !level.isClientSide()) {
            if (!isController()) return;
            initializeMultiblockIfNecessary();
        }
    }

    /**
     * Depth-first walk from be's controller through face-adjacent storage blocks that are not
     * removed. Each block is detached with removeController, which flags it to rebuild on its next
     * tick.
     */
    public static void splitMultiblock(BulkStorageBlockEntity be){
        List<BulkStorageBlockEntity> connectedStorages = new ArrayList<>();
        Stack<BulkStorageBlockEntity> traversingStorages = new Stack<>();

        Level level = be.getLevel();

        // Returns without change when be has no level or its controller position holds no live
        // storage entity.
        if(level == null) return;

        BlockEntity controller = level.getBlockEntity(be.getController());

        if(!(controller instanceof BulkStorageBlockEntity) || controller.isRemoved()) return;

        traversingStorages.add((BulkStorageBlockEntity) controller);

        while(!traversingStorages.isEmpty()){
            BulkStorageBlockEntity storage = traversingStorages.pop();
            storage.removeController(true);
            connectedStorages.add(storage);

            BlockPos storage_pos = storage.getBlockPos();

            for (Direction d : Direction.values()){
                BlockEntity te = level.getBlockEntity(storage_pos.relative(d));
                if(te instanceof BulkStorageBlockEntity && !connectedStorages.contains(te) && !te.isRemoved()){
                    traversingStorages.add((BulkStorageBlockEntity) te);
                }
            }
        }
    }

    /**
     * Depth-first flood fill from this block over face-adjacent storage entities. It counts blocks
     * per Y layer and tracks the lowest and highest Y. The controller becomes the last visited
     * block that reports isController, starting with this one. Every member then gets that
     * controller, the size and its height slice.
     */
    private void initializeMultiblockIfNecessary(){

        List<BulkStorageBlockEntity> connectedStorages = new ArrayList<>();

        Stack<BulkStorageBlockEntity> traversingStorages = new Stack<>();

        Map<Integer, Integer> storagesAtHeight = new HashMap<>();

        int lowestHeight = Integer.MAX_VALUE;

        int highestHeight = Integer.MIN_VALUE;

        BulkStorageBlockEntity controller = this;

        traversingStorages.add(this);

        while(!traversingStorages.isEmpty()){
            BulkStorageBlockEntity storage = traversingStorages.pop();
            // A block can be pushed by several neighbours before it is popped, so repeats are
            // skipped here.
            if (connectedStorages.contains(storage)) continue;

            if(storage.isController()){
                controller = storage;
            }

            connectedStorages.add(storage);

            BlockPos storage_pos = storage.getBlockPos();

            // Per-layer counts feed both the maxHeight share and the recursive minHeight sums.
            if(storagesAtHeight.containsKey(storage_pos.getY())){
                storagesAtHeight.put(storage_pos.getY(), storagesAtHeight.get(storage_pos.getY()) + 1);
            } else {
                storagesAtHeight.put(storage_pos.getY(), 1);
            }

            if(storage_pos.getY() < lowestHeight){
                lowestHeight = storage_pos.getY();
            }

            if(storage_pos.getY() > highestHeight){
                highestHeight = storage_pos.getY();
            }

            for (Direction d : Direction.values()){
                BlockEntity te = level.getBlockEntity(storage_pos.relative(d));
                if(te instanceof BulkStorageBlockEntity && !connectedStorages.contains(te)){
                    traversingStorages.add((BulkStorageBlockEntity) te);
                }
            }
        }

        System.out.println("Setting master to " + controller.getBlockPos() + " for " + connectedStorages.size() + " blocks");

        int size = connectedStorages.size();

        // Each member gets its data in this loop, and sendData pushes it to clients one block at a
        // time.
        for(BulkStorageBlockEntity storage : connectedStorages){
            storage.setController(controller.getBlockPos());
            storage.preventConnectivityUpdate();
            storage.setLength(size);
            storage.notifyMultiUpdated();
            // A block on the highest layer is at the top.
            storage.isAtTop = storage.getBlockPos().getY() == highestHeight;
            // Each block's share of the total volume is its layer's block count over the whole
            // structure's count. For layers of 2, 3 and 1 blocks (size 6), the middle layer gets
            // maxHeight 3/6 = 0.5.
            storage.setMaxHeight((double) storagesAtHeight.get(storage.getBlockPos().getY()) / size);

            // Upside-down blocks stack their slices from the top down. For layers at y=64, 65 and
            // 66 holding 2, 3 and 1 blocks (size 6), a normal block at y=65 gets minHeight 2/6,
            // and an upside-down one gets 1/6.
            if(storage.getBlockState().getValue(BulkStorageBlock.UPSIDE_DOWN)){
                storage.setMinHeight((double) getMaxHeight(storagesAtHeight, highestHeight, storage.getBlockPos().getY()) / size);
            } else {
                storage.setMinHeight((double) getMinHeight(storagesAtHeight, lowestHeight, storage.getBlockPos().getY()) / size);
            }
            storage.sendData();
        }

        // The capability is cleared and the inventory refreshed only after all members hold their
        // new size and controller.
        controller.clearItemCapability();
        controller.updateInventory();
    }

    /**
     * Rebuilds right away on the loaded controller rather than setting the flag; does nothing when
     * getControllerBE returns null.
     */
    public void setUpdateConnectivity(){
        BulkStorageBlockEntity controller;

        controller = getControllerBE();

        if(controller != null){
            controller.updateConnectivity();
        }
    }

    public void setMaxHeight(double maxHeight){
        this.maxHeight = maxHeight;
    }

    public void setMinHeight(double minHeight){
        this.minHeight = minHeight;
    }

    /**
     * Recursively adds the block counts of every layer below curHeight, down to lowestHeight. With
     * lowest 64 and cur 66 it returns count(65) + count(64). The flood fill moves one Y at a time,
     * so every layer in between has a map entry.
     */
    private int getMinHeight(Map<Integer, Integer> storagesAtHeight, int lowestHeight, int curHeight){
        if(curHeight == lowestHeight){
            return 0;
        }

        return storagesAtHeight.get(curHeight - 1) + getMinHeight(storagesAtHeight, lowestHeight, curHeight - 1);
    }

    /**
     * Mirror of getMinHeight: the sum of the block counts of every layer above curHeight, up to
     * highestHeight.
     */
    private int getMaxHeight(Map<Integer, Integer> storagesAtHeight, int highestHeight, int curHeight){
        if(curHeight == highestHeight){
            return 0;
        }

        return storagesAtHeight.get(curHeight + 1) + getMaxHeight(storagesAtHeight, highestHeight, curHeight + 1);
    }

    /**
     * Tells comparators about the controller's output, then walks the connected structure and
     * notifies the neighbours of each block.
     */
    private void updateComparators(){
        recalculateComparatorsNextTick = false;

        BulkStorageBlockEntity controller = getControllerBE();
        if(controller == null) return;
        level.updateNeighbourForOutputSignal(controller.worldPosition, getBlockState().getBlock());

        List<BulkStorageBlockEntity> connectedStorages = new ArrayList<>();
        Stack<BulkStorageBlockEntity> traversingStorages = new Stack<>();
        // The controller's own output was already updated; only the walk is skipped if it has been
        // removed.
        if(controller.isRemoved()) return;
        traversingStorages.add(controller);

        while(!traversingStorages.isEmpty()){
            BulkStorageBlockEntity storage = traversingStorages.pop();
            connectedStorages.add(storage);

            BlockPos storage_pos = storage.getBlockPos();
            level.updateNeighborsAt(storage_pos, getBlockState().getBlock());

            for (Direction d : Direction.values()){
                BlockEntity te = level.getBlockEntity(storage_pos.relative(d));
                if(te instanceof BulkStorageBlockEntity && !connectedStorages.contains(te) && !te.isRemoved()){
                    traversingStorages.add((BulkStorageBlockEntity) te);
                }
            }
        }
    }

    /**
     * Maps the controller's animated fill into this block's slice, clamped to 0..1. With minHeight
     * 1/3, maxHeight 0.5 and fill 0.6: (0.6 - 0.333) / 0.5 ≈ 0.53. This block's own animation is
     * used only when no controller is loaded.
     */
    public float getFilledpercent(float partialTicks) {
        BulkStorageBlockEntity controllerTE = getControllerBE();

        animationChase((float) filledpercent);
        float fill = animationProgress.getValue(partialTicks);

        if (controllerTE != null) {
            controllerTE.animationChase((float) controllerTE.filledpercent);
            fill = controllerTE.animationProgress.getValue(partialTicks);
        } 

        float val = (float) ((fill - minHeight) / maxHeight);

        if (val < 0)
            return 0;
        if (val > 1)
            return 1;
        return val;
    }
    /**
     * The value is stored on the controller, or locally when no controller is loaded. This block's
     * animation also starts chasing it.
     */
    public void setFilledpercent(double percent) {
        BulkStorageBlockEntity controllerTE = getControllerBE();

        animationChase((float) percent);
        if (controllerTE == null) {
            filledpercent = percent;

            return;
        }

        controllerTE.filledpercent = percent;
        controllerTE.animationChase((float) percent);
    }
    protected void animationChase(float goal) {
        animationProgress.chase(goal, SPEED, LerpedFloat.Chaser.LINEAR);
    }
    /**
     * Copies the controller's materials into this block as a side effect, so the local copy
     * follows the controller. When the current material is air, the last material is shown
     * instead, if one is set.
     */
    public BlockState getMaterial() {
        BulkStorageBlockEntity controllerTE = getControllerBE();
        BlockState curMaterial  = this.material;
        BlockState lastMat  = this.lastMaterial;
        if(controllerTE != null) {
            curMaterial = controllerTE.material;
            lastMat = controllerTE.lastMaterial;
            this.material = curMaterial;
            this.lastMaterial = lastMat;
        }

        if (curMaterial.getBlock() == Blocks.AIR && lastMat != null ) {
            curMaterial = lastMat; 
        }

        return curMaterial;
    }
    /**
     * Written to both this block and the loaded controller, so getMaterial finds it either way.
     */
    public void setMaterial(BlockState state) {
        BulkStorageBlockEntity controllerTE = getControllerBE();

        this.material = state;
        if (controllerTE == null) return;

        controllerTE.material = state;
    }
    public void setLastMaterial(BlockState state) {
        BulkStorageBlockEntity controllerTe = getControllerBE();
            
        this.lastMaterial = state;

        if (controllerTe == null) {
            return;
        }

        controllerTe.lastMaterial = state;
        
    }

    /**
     * Order matters: a position change detaches and skips the rest of this tick. Connectivity is
     * rebuilt before inventory and comparators run, and clients stop after advancing the
     * animation.
     */
    @Override
    public void tick() {
        super.tick();

        if (isRemoved()) return;

        // The first tick only records the position.
        if (lastKnownPos == null)
            lastKnownPos = getBlockPos();
        else if (!lastKnownPos.equals(worldPosition) && worldPosition != null) {
            onPositionChanged();
            return;
        }
        
        if (updateConnectivity)
            updateConnectivity();

        if (updateInventory && !isRemoved())
            updateInventory();

        if (recalculateComparatorsNextTick)
            updateComparators();
        
        animationProgress.tickChaser();

        if (level.isClientSide)
            return;

        suckCooldown--;
        dropCooldown--;

        // Item intake runs every 8 ticks, and only when the space above passes canSupportDrop.
        if (suckCooldown <= 0) {
            suckCooldown = 8;
            if (canSupportDrop(level, lastKnownPos.above())) {
                suckInItems();
            }
        }
        if (dropCooldown <= 0) {
            // The drop interval is read from the server config each time, so config changes apply
            // from the next cycle.
            dropCooldown = MTPConfigs.server().BULK_STORAGE_DROP_SPEED.get();
            // Dropping needs stored content (the controller's fill), the drop option enabled, an
            // upside-down block and an open space below.
            if (getControllerBE() != null && getControllerBE().filledpercent > 0 && MTPConfigs.server().BULK_STORAGE_DROP.get() && getBlockState().getValue(BulkStorageBlock.UPSIDE_DOWN)){
                if(canSupportDrop(level, lastKnownPos.below())){
                    dropItems();
                }
            }
        }
        
    }
    /**
     * Returns true when the block at pos has no rigid sturdy top face and is not a bulk storage
     * block. It is used for both the space above and the space below.
     */
    public static boolean canSupportDrop(Level lvl, BlockPos pos) {
        BlockState state = lvl.getBlockState(pos);
        return !(  state.isFaceSturdy(lvl, pos, Direction.UP, SupportType.RIGID) || state.is(MTPBlockinit.BULK_STORAGE_BLOCK.get()));
    }

    /**
     * Maps all six directions to their letter codes for storage in NBT.
     */
    public void rotate(Direction facing) {
        if(!isController() && getControllerBE() != null){
            // Members forward the rotation to a present controller and also record it locally.
            getControllerBE().rotate(facing);
        }

        switch(facing){
            case EAST -> direction = 'E';
            case WEST -> direction = 'W';
            case NORTH -> direction = 'N';
            case SOUTH -> direction = 'S';
            case DOWN -> direction = 'D';
            case UP -> direction = 'U';
        }
    }

    /**
     * Reads the controller's facing when a controller is loaded, so all members report one
     * direction.
     */
    public Direction getFacing() {
        if(getControllerBE() == null){
            return getFacing(direction);
        }
        return getFacing(getControllerBE().direction);
    }

    /**
     * Any unknown code, including 0 from a block never rotated, decodes to UP.
     */
    public static Direction getFacing(char dir) {
        return switch (dir) {
            case 'W' -> Direction.WEST;
            case 'E' -> Direction.EAST;
            case 'N' -> Direction.NORTH;
            case 'S' -> Direction.SOUTH;
            case 'D' -> Direction.DOWN;
            default -> Direction.UP;
        };
    }

    public BlockPos getLastKnownPos() {
        return lastKnownPos;
    }

    /**
     * Null means the block was never joined or has been detached, so it counts as its own
     * controller.
     */
    public boolean isController() {
        return controller == null || worldPosition.getX() == controller.getX() && worldPosition.getY() == controller.getY()
                && worldPosition.getZ() == controller.getZ();
    }

    /**
     * Detaching sets updateConnectivity, so a later tick rebuilds the structure from the new
     * position.
     */
    private void onPositionChanged() {
        removeController(true);
        lastKnownPos = worldPosition;
    }

    /**
     * Returns null when the stored controller position holds no bulk storage entity.
     */
    @Override
    public BulkStorageBlockEntity getControllerBE() {
        if (isController()) {
            return this;
        }
        BlockEntity tileEntity = level.getBlockEntity(controller);
        if (tileEntity instanceof BulkStorageBlockEntity) {
            return (BulkStorageBlockEntity) tileEntity;
        }
        return null;
    }

    /**
     * Server only. It restores the standalone defaults and flags a rebuild. Block flags 22
     * (2|4|16) send the unchanged state to clients without neighbour shape updates.
     */
    public void removeController(boolean keepContents) {
        if (level.isClientSide())
            return;
        updateConnectivity = true;
        controller = null;
        length = 1;
        material = Blocks.AIR.defaultBlockState();
        minHeight = 0;
        maxHeight = 1;

        BlockState state = getBlockState();
        if (BulkStorageBlock.isStorage(state)) {
            getLevel().setBlock(worldPosition, state, 22);
        }

        clearItemCapability();
        setChanged();
        sendData();
    }

    /**
     * On the client this only applies to virtual instances. An unchanged position returns early,
     * so no capability reset or packet is sent.
     */
    public void setController(BlockPos controller) {
        if (level.isClientSide && !isVirtual())
            return;
        if (controller.equals(this.controller))
            return;
        this.controller = controller;

        clearItemCapability();
        setChanged();
        sendData();
    }

    /**
     * Controllers report their own position instead of null.
     */
    public BlockPos getController() {
        return isController() ? worldPosition : controller;
    }

    /**
     * Controller is read only if present, so a missing key leaves the block as its own controller.
     * Length is read only by controllers, and members keep the value they already had.
     */
    @Override
    protected void read(CompoundTag compound, boolean clientPacket) {
        super.read(compound, clientPacket);
        BlockPos controllerBefore = controller;
        int prevLength = length;
        updateConnectivity = compound.contains("Uninitialized");
        controller = null;
        lastKnownPos = null;

        if (compound.contains("LastKnownPos"))
            lastKnownPos = NbtUtils.readBlockPos(compound.getCompound("LastKnownPos"));
        if (compound.contains("Controller"))
            controller = NbtUtils.readBlockPos(compound.getCompound("Controller"));

        filledpercent = compound.getDouble("FilledPercentage");
        
        // The value is set and then chased to the same number, so a loaded block stays put instead
        // of animating from its old value.
        animationProgress.setValue(compound.getFloat("animationProgress"));
        isAtTop = compound.getBoolean("IsAtTop");
        animationChase(compound.getFloat("animationProgress"));

        minHeight = compound.getDouble("MinHeight");
        maxHeight = compound.getDouble("MaxHeight");
        // The stored byte is cast back to the facing letter.
        direction = (char) compound.getByte("Direction");
        material = NbtUtils.readBlockState(blockHolderGetter(), compound.getCompound("Material"));
        
        if(compound.contains("LastMaterial")) {
            lastMaterial = NbtUtils.readBlockState(blockHolderGetter(), compound.getCompound("LastMaterial"));
        } 
               

        if (isController())
            length = compound.getInt("Length");

        // Only client packets go on to check whether a re-render is needed.
        if (!clientPacket)
            return;
        boolean changeOfController =
            !Objects.equals(controllerBefore, controller);
        // A new controller or length marks the block dirty, so clients redraw it.
        if (hasLevel() && (changeOfController ||prevLength != length))
            level.setBlocksDirty(getBlockPos(), Blocks.AIR.defaultBlockState(), getBlockState());
        

    }

    /**
     * Writes each conditional key under the same condition that read checks: Controller only for
     * members, Length only for controllers, Uninitialized only while a rebuild is pending.
     */
    @Override
    protected void write(CompoundTag compound, boolean clientPacket) {
        if (updateConnectivity)
            compound.putBoolean("Uninitialized", true);
        if (lastKnownPos != null)
            compound.put("LastKnownPos", NbtUtils.writeBlockPos(lastKnownPos));
        if (!isController())
            compound.put("Controller", NbtUtils.writeBlockPos(controller));
        if (isController())
            compound.putInt("Length", length);

        compound.putDouble("FilledPercentage", filledpercent);
        compound.putFloat("animationProgress", animationProgress.getValue());
        compound.putBoolean("IsAtTop", isAtTop);
        compound.putDouble("MinHeight", minHeight);
        compound.putDouble("MaxHeight", maxHeight);
        compound.putByte("Direction", (byte) direction);
        compound.put("Material", NbtUtils.writeBlockState(material));
        if (lastMaterial != null) compound.put("LastMaterial", NbtUtils.writeBlockState(lastMaterial));


        super.write(compound, clientPacket);
        
        // The storage type string is added only to saved data, not to client packets.
        if (!clientPacket) {
            compound.putString("StorageType", "CombinedInv");
        }
    }

    protected abstract void initCapability();


    @Override
    public void preventConnectivityUpdate() {
        updateConnectivity = false;
    }

    /**
     * Block flags 6 (2|4) send the state to clients. The capability is cleared so it is rebuilt
     * for the new structure.
     */
    @Override
    public void notifyMultiUpdated() {
        BlockState state = this.getBlockState();
        if (BulkStorageBlock.isStorage(state)) { 
            level.setBlock(getBlockPos(), state, 6);
        }
        clearItemCapability();

        setChanged();
    }

    @Override
    public Direction.Axis getMainConnectionAxis() {
        return getMainAxisOf(this);
    }

    /**
     * Always 10, whatever the axis or width; the flood fill does not consult it.
     */
    @Override
    public int getMaxLength(Direction.Axis longAxis, int width) {
        return 10;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public boolean hasInventory() {
        return true;
    }
    
    @Override
    public void destroy() {
    }

    /**
     * Builds a client tag with fill, animation, material, facing (only when set) and last
     * material, then lets writeClient add the rest.
     */
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();

        tag.putDouble("FilledPercentage", filledpercent);
        tag.putFloat("animationProgress", animationProgress.getValue());
        tag.put("Material", NbtUtils.writeBlockState(material));
        if (direction != 0) tag.putByte("Direction", (byte) direction);
        if (lastMaterial != null) tag.put("LastMaterial", NbtUtils.writeBlockState(lastMaterial));
        
        return writeClient(tag);
    }

    /**
     * Applies only the keys the packet carries, leaving other fields unchanged, then passes the
     * packet to the superclass.
     */
    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.getTag();

        if (tag.contains("FilledPercentage")) {
            filledpercent = tag.getDouble("FilledPercentage");
        }
        if (tag.contains("animationProgress")) {
            animationProgress.setValue(tag.getFloat("animationProgress"));
        }
        if (tag.contains("Material")) {
            material = NbtUtils.readBlockState(blockHolderGetter(), tag.getCompound("Material"));
        }
        if (tag.contains("LastMaterial")) {
            lastMaterial = NbtUtils.readBlockState(blockHolderGetter(), tag.getCompound("LastMaterial"));
        }
        if (tag.contains("Direction")) {
            direction = (char) tag.getByte("Direction");
        }
        
        super.onDataPacket(connection, packet);
    }
}
