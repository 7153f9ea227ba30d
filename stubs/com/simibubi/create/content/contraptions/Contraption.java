// Stand-in for Create's Contraption: moved blocks, their actors and their mounted inventories.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.foundation.blockEntity.IMultiBlockEntityContainer;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.*;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import org.apache.commons.lang3.tuple.MutablePair;

public class Contraption {
	public AbstractContraptionEntity entity;
	public final Collection<BlockEntity> maybeInstancedBlockEntities = new ArrayList<>();
	private final Map<BlockPos, StructureBlockInfo> blocks = new HashMap<>();
	private final List<MutablePair<StructureBlockInfo, MovementContext>> actors = new ArrayList<>();
	private IItemHandlerModifiable inventory = new CombinedInvWrapper();

	public Map<BlockPos, StructureBlockInfo> getBlocks() { return blocks; }

	public List<MutablePair<StructureBlockInfo, MovementContext>> getActors() { return actors; }

	public IItemHandlerModifiable getSharedInventory() { return inventory; }

	public MutablePair<StructureBlockInfo, MovementContext> getActorAt(BlockPos localPos) {
		return actors.stream().filter(a -> a.left.f_74675_().equals(localPos)).findFirst().orElse(null);
	}

	public void assemble(Level world, BlockPos anchor, Collection<BlockPos> positions) {
		List<IItemHandlerModifiable> mounted = new ArrayList<>();
		for (BlockPos pos : positions) {
			BlockState state = world.getBlockState(pos);
			BlockEntity be = world.getBlockEntity(pos);
			CompoundTag nbt = be == null ? null : be.saveWithoutMetadata();
			// a multi-block member's controller is kept as a local position, as getActorAt takes
			if (be instanceof IMultiBlockEntityContainer && nbt.contains("Controller"))
				nbt.put("Controller", NbtUtils.writeBlockPos(NbtUtils.readBlockPos(nbt.getCompound("Controller")).subtract(anchor)));
			StructureBlockInfo info = new StructureBlockInfo(pos.subtract(anchor), state, nbt);
			blocks.put(info.f_74675_(), info);
			if (AllMovementBehaviours.getBehaviour(state) != null)
				actors.add(MutablePair.of(info, null));
			if (be == null)
				continue;
			maybeInstancedBlockEntities.add(be);
			if (!(be instanceof IMultiBlockEntityContainer.Inventory multi) || multi.isController() && multi.hasInventory())
				be.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().ifPresent(handler -> {
					ItemStackHandler copy = new ItemStackHandler(handler.getSlots());
					for (int i = 0; i < handler.getSlots(); i++)
						copy.setStackInSlot(i, handler.getStackInSlot(i).m_41777_());
					mounted.add(copy);
				});
		}
		// block entities go first, so the blocks' removal neither drops nor splits what moved
		positions.forEach(world::removeBlockEntity);
		positions.forEach(pos -> world.removeBlock(pos, true));
		inventory = new CombinedInvWrapper(mounted.toArray(new IItemHandlerModifiable[0]));
	}

	public CompoundTag writeNBT() {
		actors.stream().filter(a -> a.right != null).forEach(a -> AllMovementBehaviours.getBehaviour(a.left.f_74676_()).writeExtraData(a.right));
		ListTag list = new ListTag();
		for (StructureBlockInfo info : blocks.values()) {
			CompoundTag block = new CompoundTag();
			block.put("Pos", NbtUtils.writeBlockPos(info.f_74675_()));
			block.put("State", NbtUtils.writeBlockState(info.f_74676_()));
			if (info.f_74677_() != null)
				block.put("Data", info.f_74677_());
			list.add(block);
		}
		CompoundTag tag = new CompoundTag();
		tag.put("Blocks", list);
		return tag;
	}
}
