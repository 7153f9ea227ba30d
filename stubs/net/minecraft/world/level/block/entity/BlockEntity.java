// Stand-in for Minecraft's BlockEntity (with Forge's parts): per-position data of an EntityBlock.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    protected Level level, f_58857_;
    protected final BlockPos worldPosition, f_58858_;
    private final BlockEntityType<?> type;
    private BlockState blockState;
    private boolean removed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        worldPosition = f_58858_ = pos;
        blockState = state;
    }

    public Level getLevel() { return level; }

    public void setLevel(Level level) { this.level = f_58857_ = level; }

    public boolean hasLevel() { return level != null; }

    public BlockPos getBlockPos() { return worldPosition; }

    public BlockPos m_58899_() { return worldPosition; }

    public BlockState getBlockState() { return blockState; }

    public BlockState m_58900_() { return blockState; }

    public void setBlockState(BlockState state) { blockState = state; }

    public BlockEntityType<?> getType() { return type; }

    public boolean isRemoved() { return removed; }

    public void setRemoved() { removed = true; }

    // Nothing is saved to disk here.
    public void setChanged() {}

    public void load(CompoundTag tag) {}

    protected void saveAdditional(CompoundTag tag) {}

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }

    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) { load(pkt.getTag()); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
}
