/*
 * Forge side of a bulk storage block. Each segment holds its own item slots, and the controller of
 * a connected group joins the slots of every segment into one combined handler that all segments
 * expose. Inserts are filtered so the whole group holds a single material, either a mapped item or
 * a full-cube block item. Any slot change makes the controller run updateInventory, which recounts
 * the fill fraction and material and sends both to tracking players. The block also pulls in item
 * entities from above, drops stacks below, saves its own slots to NBT, and shows material and fill
 * level in the goggle tooltip.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.forge;

import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlock;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlockEntity;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageItemManager;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageFilledPacket;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageMaterialPacket;
import com.telsatix.moderntrainparts.init.MTPPacketsInit;
import com.telsatix.moderntrainparts.multiloader.PlayerSelection;
import com.simibubi.create.AllTags;
import com.simibubi.create.content.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.foundation.blockEntity.IMultiBlockEntityContainer;
import com.simibubi.create.foundation.blockEntity.behaviour.inventory.VersionedInventoryWrapper;
import com.simibubi.create.foundation.item.ItemHelper;
import com.simibubi.create.foundation.utility.Components;
import com.simibubi.create.foundation.utility.Lang;
import com.simibubi.create.foundation.utility.LangBuilder;
import com.simibubi.create.foundation.utility.VecHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import javax.annotation.Nullable;

import joptsimple.internal.Strings;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.jetbrains.annotations.NotNull;

public class BulkStorageBlockEntityImpl extends BulkStorageBlockEntity implements IMultiBlockEntityContainer.Inventory, IHaveGoggleInformation {
    private int minValue = 0;
    private int maxValue = 10;

    /**
     * A non-controller stores the controller's own LazyOptional, so clearItemCapability on any
     * segment invalidates the handler the whole group shares.
     */
    private LazyOptional<IItemHandler> itemCapability;

    /**
     * Holds only this segment's slots, with a slot count read from the server config at
     * construction; the group view lives in itemCapability.
     */
    public ItemStackHandler inventory;

    @Override
    protected void clearItemCapability()
    {
        // Invalidating tells current holders that the old handler is gone, and nulling lets the
        // next initCapability build a fresh one.
        if (itemCapability != null)
            itemCapability.invalidate();
        itemCapability = null;
    }

    protected BulkStorageBlockEntityImpl(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
        super(tileEntityTypeIn, pos, state);
        inventory = new ItemStackHandler(MTPConfigs.server().BULK_STORAGE_CAPACITY.get()) {
            @Override
            protected void onContentsChanged(int slot) {
                super.onContentsChanged(slot);
                // The fill level lives on the controller. So a change in any segment makes it
                // recount at once. A segment with no controller only flags its comparators.
                BulkStorageBlockEntityImpl.this.recalculateComparatorsNextTick = true;
                BulkStorageBlockEntityImpl controller = BulkStorageBlockEntityImpl.this.getControllerBE();
                if (controller != null) {
                    controller.updateInventory = true;
                    controller.updateInventory();
                }
            }

            @Override
            public boolean isItemValid(int slot, ItemStack resource) {
                // Mapped items are checked by their mapped state, not as block items, even when
                // they are block items.
                if (BulkStorageItemManagerImpl.getTypeForStack(resource).isPresent()) {
                    var state = BulkStorageBlockEntityImpl.this.material;
                    // The controller's material decides, so every segment of a group applies the
                    // same rule; a segment with no controller falls back to its own material.
                    BulkStorageBlockEntityImpl entity = BulkStorageBlockEntityImpl.this.getControllerBE();
                    if (entity != null)
                        state = entity.material;
                    // A material of air means the storage holds nothing yet, so any mapped
                    // item is accepted.
                    if (state.m_60734_() == Blocks.f_50016_) {
                        return true;
                    }
                    // Otherwise the mapped state's block must match the block of the group's
                    // current material.
                    return state.m_60734_() ==
                            BulkStorageItemManagerImpl.getTypeForStack(resource).get().m_60734_();
                }
                // An item with no mapping must place a block; anything else is refused.
                if (!(resource.m_41720_() instanceof BlockItem))
                    return false;

                Block block = ((BlockItem) resource.m_41720_()).m_40614_();
                BlockState defaultState = block.m_49966_();
                // Refusing bulk storage blocks stops one storage being stored inside another.
                if (block instanceof BulkStorageBlock)
                    return false;
                // Blocks in the allow tag skip every check in this branch. All other blocks are
                // refused if they are in the deny tag, carry a block entity or are stairs.
                if (!AllTags.AllBlockTags.COPYCAT_ALLOW.matches(block)) {
                    if (AllTags.AllBlockTags.COPYCAT_DENY.matches(block))
                        return false;
                    if (block instanceof EntityBlock)
                        return false;
                    if (block instanceof StairBlock)
                        return false;
                    // With no level the shape checks are skipped and the block goes straight to
                    // the material test.
                    if (BulkStorageBlockEntityImpl.this.f_58857_ != null) {
                        // only allow full cube blocks with a collision shape
                        VoxelShape shape = defaultState.m_60808_(BulkStorageBlockEntityImpl.this.f_58857_, pos);
                        if (shape.m_83281_() || ! shape.m_83215_().equals(
                                Shapes.m_83144_().m_83215_()))
                            return false;

                        VoxelShape collisionShape = defaultState.m_60812_(BulkStorageBlockEntityImpl.this.f_58857_, pos);
                        if (collisionShape.m_83281_())
                            return false;
                    }
                }
                // Same rule as for mapped items: an empty group takes any block, and after that
                // only the same block.
                var state = BulkStorageBlockEntityImpl.this.material;
                BulkStorageBlockEntityImpl entity = BulkStorageBlockEntityImpl.this.getControllerBE();
                if (entity != null)
                    state = entity.material;
                if (state.m_60734_() == Blocks.f_50016_) {
                    return true;
                }
                return state.m_60734_() == block;
            }
        };
        // Leaves no handler cached, so the first capability request builds it.
        clearItemCapability();

    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item handler capability is served from the group's combined handler; every
        // other request goes to the parent.
        if (isItemHandlerCap(cap)) {
            initCapability();
            return itemCapability.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    protected void updateInventory() {
        // Kept so that a material change can be detected by reference below.
        BlockState prevMaterial = material;
        int filled = 0, space = 0;

        // Reading through the capability means a controller counts the slots of every segment in
        // its group.
        LazyOptional<IItemHandler> capability = getCapability(ForgeCapabilities.ITEM_HANDLER);
        if (capability.isPresent()) {
            IItemHandler handler = capability.orElse(null);
            // material is overwritten by each non-empty slot in turn, so the last one wins; the
            // insert filter keeps them all the same block.
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                filled += stack.m_41613_();
                // A slot holds its limit, or less if its item stacks lower. For example, 32 stone in
                // four slots limited to 64 give 32 / 256 = 0.125.
                space += stack.m_41619_() ? handler.getSlotLimit(i) : Math.min(handler.getSlotLimit(i), stack.getMaxStackSize());
                if (!stack.m_41619_())
                    if (stack.m_41720_() instanceof BlockItem bi) {
                        material = bi.m_40614_().m_49966_();
                    } else {
                        // An unmapped non-block item would make get() throw here; the insert
                        // filter admits only mapped ones.
                        material = BulkStorageItemManager.getTypeForStack(stack).get();
                    }
            }
        } else {
            // Without a handler nothing is recomputed and no packet is sent.
            return;
        }

        // Guards the division when the group has no slot space at all.
        if (space >= 1) {
            filledpercent = (double) filled / space;
        } else {
            filledpercent = 0;
        }
        // An empty group resets to air, which isItemValid reads as accepting any material.
        if (filled == 0) {
            material = Blocks.f_50016_.m_49966_();
        }

        // Air is never stored as the last material, so the most recent real material survives
        // emptying.
        if (material.m_60734_() != Blocks.f_50016_)
            setLastMaterial(material);

        // The material packet goes out only on a change, while the fill packet is sent on every
        // update.
        if (prevMaterial != material) {
            MTPPacketsInit.PACKETS.sendTo(PlayerSelection.tracking(this), new BulkStorageMaterialPacket(material, getController()));
        }

        MTPPacketsInit.PACKETS.sendTo(PlayerSelection.tracking(this), new BulkStorageFilledPacket(filledpercent, getController()));
    }

    @Override
    protected void suckInItems() {
        // Only item entities inside the one-block box above this position are collected.
        List<ItemEntity> items = this.f_58857_.m_45976_(ItemEntity.class, new AABB(this.m_58899_().m_7494_()));
        for (ItemEntity item : items) {
            if (!item.m_6084_())
                continue;
            ItemStack toInsert = item.m_32055_();
            // Tops up matching stacks before using empty slots, and false makes the insert real
            // rather than simulated.
            ItemStack remainder = ItemHandlerHelper.insertItemStacked(getItemStorage(), toInsert, false);
            // An unchanged count means nothing fit, so the entity is left as it was.
            if (remainder.m_41613_() == toInsert.m_41613_())
                continue;
            // A fully absorbed entity is emptied and removed; a partly absorbed one keeps only the
            // remainder.
            if (remainder.m_41619_()) {
                item.m_32045_(ItemStack.f_41583_);
                item.m_146870_();
            } else {
                item.m_32045_(remainder);
            }
        }
    }

    @Override
    protected void dropItems() {
        IItemHandler storage = this.getItemStorage();
        if (storage == null)
            return;
        // The filter accepts any stack, and false makes the extraction real, so each call moves at
        // most one extracted stack out of storage.
        ItemStack item = ItemHelper.extract(storage, stack -> true, false);
        if (item.m_41619_())
            return;

        // The centre is at y + 0.5, and subtracting 0.75 puts the drop 0.25 below the block's
        // bottom face.
        Vec3 dropVec = VecHelper.getCenterOf(this.f_58858_).m_82520_(0, -0.75f, 0);

        ItemEntity dropped = new ItemEntity(this.f_58857_, dropVec.f_82479_, dropVec.f_82480_, dropVec.f_82481_, item.m_41777_());
        dropped.m_32060_();
        dropped.m_20334_(0, -0.25, 0);

        this.f_58857_.m_7967_(dropped);
    }

    public ItemStackHandler getInventoryOfBlock() {
        return this.inventory;
    }

    /**
     * Returns the controller's combined handler if a controller is found, otherwise this segment's
     * own cached handler, or null when there is neither.
     */
    public IItemHandler getItemStorage() {

        this.initCapability();
        if (this.getControllerBE() == null) {
            if (this.itemCapability == null || !this.itemCapability.isPresent()) return null;
            return this.itemCapability.resolve().get();
        }
        return this.getControllerBE().itemCapability.resolve().get();
    }

    @Override
    @Nullable
    public BulkStorageBlockEntityImpl getControllerBE() {
        // A non-controller looks up the block entity at its stored controller position; anything
        // other than this type there gives null.
        if (this.isController()) return this;
        else {
            BlockEntity tileEntity = this.f_58857_.m_7702_(this.controller);
            if (tileEntity instanceof BulkStorageBlockEntityImpl) {
                return (BulkStorageBlockEntityImpl) tileEntity;
            }
        }
        return null;
    }


    @Override
    protected void initCapability() {
        // Built once and cached until clearItemCapability resets it.
        if (itemCapability != null) {
            return;
        }

        // A non-controller shares the controller's handler instead of building one; without a
        // loaded controller the field stays null.
        if (!this.isController()) {
            BulkStorageBlockEntityImpl controllerTE = this.getControllerBE();
            if (controllerTE == null) {
                return;
            }
            controllerTE.initCapability();
            itemCapability = controllerTE.itemCapability;
            return;
        }
        // One entry per segment. Arrays.fill puts a single shared zero-slot handler in every
        // entry, so any entry the walk never reaches adds no slots.
        ItemStackHandler[] invs = new ItemStackHandler[this.length];
        Arrays.fill(invs, new ItemStackHandler(0));

        // Depth-first walk over adjacent bulk storage entities, starting from the controller.
        List<BulkStorageBlockEntityImpl> connectedStorages = new ArrayList<>();
        Stack<BulkStorageBlockEntityImpl> traversingStorages = new Stack<>();

        // Add this to traversingStorages to get it started.
        traversingStorages.add(this);

        // The cap keeps the walk within the array; for length 3 it stops after three distinct
        // segments even if more are touching.
        while (!traversingStorages.isEmpty() && connectedStorages.size() < this.length) {
            BulkStorageBlockEntityImpl storage = traversingStorages.pop();
            // Two neighbours can push the same segment before it is visited, so repeats are
            // skipped here.
            if (connectedStorages.contains(storage)) continue;

            invs[connectedStorages.size()] = (storage != null ? storage.inventory : new ItemStackHandler());
            connectedStorages.add(storage);

            BlockPos storage_pos = storage.m_58899_();
            for (Direction d : Direction.values()) {
                BlockEntity te = this.f_58857_.m_7702_(storage_pos.m_121945_(d));
                // Neighbours are matched by type in all six directions, without checking which
                // controller they belong to.
                if (te instanceof BulkStorageBlockEntity && !connectedStorages.contains(te)) {
                    traversingStorages.add((BulkStorageBlockEntityImpl) te);
                }
            }
        }

        // Slots appear in walk order, with the controller's own slots first.
        IItemHandler itemHandler = new VersionedInventoryWrapper(new CombinedInvWrapper(invs));
        // The handler is built once here, and the LazyOptional hands back that same instance.
        this.itemCapability = LazyOptional.of(() -> itemHandler);
    }

    public static BulkStorageBlockEntity create(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
        return new BulkStorageBlockEntityImpl(tileEntityTypeIn, pos, state);
    }

    @Override
    protected void read(CompoundTag compound, boolean clientPacket) {
        // Slots are loaded only from full saves, never from client sync packets, so item contents
        // do not reach clients this way.
        if (!clientPacket) {
            this.inventory.deserializeNBT(compound.m_128469_("Inventory"));
        }
        super.read(compound, clientPacket);
    }

    @Override
    protected void write(CompoundTag compound, boolean clientPacket) {

        super.write(compound, clientPacket);

        if (!clientPacket) {
            compound.m_128365_("Inventory", this.inventory.serializeNBT());
        }
    }

    @Override
    public void applyInventoryToBlock(ItemStackHandler handler) {
        // Copies slot by slot. Handler slots past this inventory's size are dropped, and missing
        // ones become empty.
        for (int i = 0; i < this.inventory.getSlots(); i++) {
            // For example, a 5-slot handler applied to a 3-slot inventory fills slots 0 to 2,
            // while a 2-slot handler leaves slot 2 empty.
            this.inventory.setStackInSlot(i, i < handler.getSlots() ? handler.getStackInSlot(i) : ItemStack.f_41583_);
        }
    }

    @Override
    public int getMaxWidth() {
        // The multiblock size hooks report 0 and ignore sets; group size is taken from length
        // instead.
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public void setHeight(int height) {

    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public void setWidth(int width) {

    }
    private static LangBuilder langBuilder() {
        return Lang.builder("moderntrainparts");
    }

    @NotNull
    protected MutableComponent getMaterialTextComponent() {
        // Names the material by the display name of its block's item.
        Block block = material.m_60734_();
        return block.m_5456_().m_7626_(block.m_5456_().m_7968_()).m_6881_();
    }

    protected MutableComponent getFilledPercentComponent(boolean forGoggles, boolean useBlocksAsBars, ChatFormatting... styles) {

        // Scales the controller's animation value to 25 bars: 0.5 gives 12 green and 13 grey. It
        // needs a controller, which addToGoggleTooltip checks before calling it.
        return componentHelper("filledpercent", (int) (getControllerBE().animationProgress.getValue() * 25F), forGoggles, useBlocksAsBars, styles);
    }

    /**
     * The bar is always 25 characters: level green bars followed by the rest in grey.
     */
    private MutableComponent barComponent(int level) {
        return Components.empty()
                .m_7220_(bars(level, ChatFormatting.DARK_GREEN))
                .m_7220_(bars(25 - level, ChatFormatting.DARK_GRAY));
    }

    private MutableComponent bars(int level, ChatFormatting format) {
        return Components.literal(Strings.repeat('|', level))
                .m_130940_(format);
    }

    private MutableComponent componentHelper(String label, int level, boolean forGoggles, boolean useBlocksAsBars, ChatFormatting... styles) {
        MutableComponent base = barComponent(level);
        // Only the first style colours the label, and grey is the default.
        ChatFormatting style1 = styles.length >= 1 ? styles[0] : ChatFormatting.GRAY;
        return langBuilder().translate("bulkstorage." + label).component()
                .m_130940_(style1)
                .m_7220_(base);
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        // Without a controller nothing is added, and returning false tells the caller that no
        // tooltip was shown.
        if (this.getControllerBE() == null)
            return false;

        // Adds two lines: the material name in green, then the fill bar.
        langBuilder().translate("bulkstorage.status", this.getMaterialTextComponent().m_130940_(ChatFormatting.GREEN)).forGoggles(tooltip);
        langBuilder().add(this.getFilledPercentComponent(true, false)).forGoggles(tooltip);

        return true;
    }
}
