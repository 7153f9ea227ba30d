// Stand-in for Create's Contraption.
package com.simibubi.create.content.contraptions;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import com.simibubi.create.*;
import com.simibubi.create.content.contraptions.behaviour.*;
import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.items.wrapper.*;
import org.apache.commons.lang3.tuple.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraftforge.items.*;

public class Contraption {
	public AbstractContraptionEntity entity;
	public final Collection<BlockEntity> maybeInstancedBlockEntities = new ArrayList<>();
	private final Map<BlockPos, StructureBlockInfo> blocks = new HashMap<>();
	private final List<MutablePair<StructureBlockInfo, MovementContext>> actors = new ArrayList<>();
	private IItemHandlerModifiable inv = new CombinedInvWrapper();
	public Map<BlockPos, StructureBlockInfo> getBlocks() { return blocks; }
	public List<MutablePair<StructureBlockInfo, MovementContext>> getActors() { return actors; }
	public IItemHandlerModifiable getSharedInventory() { return inv; }
	public MutablePair<StructureBlockInfo, MovementContext> getActorAt(BlockPos p) { return actors.stream().filter(a -> a.left.f_74675_().equals(p)).findFirst().orElse(null); }
	/**
	 * Unlike Create, which searches outward from the anchor and reports whether assembly worked,
	 * this takes the block list as given, checks nothing and returns nothing.
	 */
	public void assemble(Level w, BlockPos anchor, Collection<BlockPos> ps) {
		var mounted = new ArrayList<IItemHandlerModifiable>();
		for (BlockPos p : ps) {
			var state = w.getBlockState(p);
			var be = w.getBlockEntity(p);
			CompoundTag nbt = be == null ? null : be.saveWithoutMetadata();
			// a multiblock's controller pos is made local too
			if (be instanceof IMultiBlockEntityContainer && nbt.contains("Controller"))
				nbt.put("Controller", NbtUtils.writeBlockPos(NbtUtils.readBlockPos(nbt.getCompound("Controller")).subtract(anchor)));
			var info = new StructureBlockInfo(p.subtract(anchor), state, nbt);
			blocks.put(info.f_74675_(), info);
			if (AllMovementBehaviours.getBehaviour(state) != null) actors.add(MutablePair.of(info, null));
			if (be == null) continue;
			maybeInstancedBlockEntities.add(be);
			if (!(be instanceof IMultiBlockEntityContainer.Inventory m) || m.isController() && m.hasInventory())
				be.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().ifPresent(h -> {
					var copy = new ItemStackHandler(h.getSlots());
					for (int i = 0; i < h.getSlots(); i++) copy.setStackInSlot(i, h.getStackInSlot(i).m_41777_());
					mounted.add(copy);
				});
		}
		// BEs go first, so removing blocks drops no items
		ps.forEach(w::removeBlockEntity);
		ps.forEach(p -> w.removeBlock(p, true));
		inv = new CombinedInvWrapper(mounted.toArray(new IItemHandlerModifiable[0]));
	}
	/**
	 * Actor data is prepared by writeExtraData but, unlike Create, not stored; only the block list
	 * is written.
	 */
	public CompoundTag writeNBT() {
		actors.stream().filter(a -> a.right != null).forEach(a -> AllMovementBehaviours.getBehaviour(a.left.f_74676_()).writeExtraData(a.right));
		var list = new ListTag();
		for (var i : blocks.values()) {
			var b = new CompoundTag();
			b.put("Pos", NbtUtils.writeBlockPos(i.f_74675_()));
			b.put("State", NbtUtils.writeBlockState(i.f_74676_()));
			if (i.f_74677_() != null) b.put("Data", i.f_74677_());
			list.add(b);
		}
		var t = new CompoundTag();
		t.put("Blocks", list);
		return t;
	}
}
