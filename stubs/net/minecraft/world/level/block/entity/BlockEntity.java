// Stand-in for Minecraft's (and Forge's) BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public abstract class BlockEntity {
	protected Level level, f_58857_;
	protected final BlockPos worldPosition, f_58858_;
	private final BlockEntityType<?> type;
	private BlockState state;
	private boolean removed;
	public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { type = t; worldPosition = f_58858_ = p; state = s; }
	public Level getLevel() { return level; }
	public void setLevel(Level l) { level = f_58857_ = l; }
	public boolean hasLevel() { return level != null; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockPos m_58899_() { return worldPosition; }
	public BlockState getBlockState() { return state; }
	public BlockState m_58900_() { return state; }
	public void setBlockState(BlockState s) { state = s; }
	public BlockEntityType<?> getType() { return type; }
	public boolean isRemoved() { return removed; }
	public void setRemoved() { removed = true; }
	/**
	 * Does nothing here, unlike Minecraft, which marks the chunk as needing a save and updates
	 * neighbouring comparators.
	 */
	public void setChanged() {}
	public void load(CompoundTag t) {}
	protected void saveAdditional(CompoundTag t) {}
	public CompoundTag saveWithoutMetadata() { CompoundTag t = new CompoundTag(); saveAdditional(t); return t; }
	public CompoundTag m_5995_() { return new CompoundTag(); }
	public void onDataPacket(Connection c, ClientboundBlockEntityDataPacket p) { load(p.getTag()); }
	public <T> LazyOptional<T> getCapability(Capability<T> c, Direction d) { return LazyOptional.empty(); }
	public <T> LazyOptional<T> getCapability(Capability<T> c) { return getCapability(c, null); }
}
