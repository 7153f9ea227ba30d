// Stand-in for Minecraft's Level: holds block states, block entities and entities in maps.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    public final boolean isClientSide, f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    public Level(boolean clientSide) { isClientSide = f_46443_ = clientSide; }

    public boolean isClientSide() { return isClientSide; }

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        states.put(pos, state);
        if (!isClientSide) old.getBlock().onRemove(old, this, pos, state, false);
        else if (!old.is(state.getBlock())) removeBlockEntity(pos);
        if (state.getBlock() instanceof EntityBlock eb) {
            BlockEntity be = getBlockEntity(pos);
            if (be != null && old.is(state.getBlock())) be.setBlockState(state);
            else if ((be = eb.newBlockEntity(pos, state)) != null) {
                be.setLevel(this);
                blockEntities.put(pos, be);
            }
        }
        if (!isClientSide) state.getBlock().m_6807_(state, this, pos, old, false);
        return true;
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags); }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    public boolean m_46597_(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    // Discarded entities are dropped on the next look.
    private List<Entity> entities() {
        entities.values().removeIf(Entity::isRemoved);
        return new ArrayList<>(entities.values());
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB box) {
        return entities().stream().filter(e -> cls.isInstance(e) && e.m_6084_() && e.getBoundingBox().intersects(box)).map(cls::cast).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box) { return getEntitiesOfClass(cls, box); }

    public List<Player> players() { return entities().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }

    public boolean addFreshEntity(Entity e) { entities.put(e.getId(), e); return true; }

    public boolean m_7967_(Entity e) { return addFreshEntity(e); }

    public Entity getEntity(int id) { return entities().stream().filter(e -> e.getId() == id).findFirst().orElse(null); }

    public Entity m_6815_(int id) { return getEntity(id); }

    // Particles, neighbour/comparator updates and re-rendering have no effect without a client or redstone.
    public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) {}

    public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {}

    public void updateNeighborsAt(BlockPos pos, Block block) {}

    public void setBlocksDirty(BlockPos pos, BlockState old, BlockState now) {}

    public LevelChunk getChunkAt(BlockPos pos) { return new LevelChunk(this, pos); }

    public void tick() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) if (!be.isRemoved()) tick(be);
        for (Entity e : entities()) if (e.m_6084_()) e.tick();
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(T be) {
        BlockState s = be.getBlockState();
        if (!(s.getBlock() instanceof EntityBlock eb)) return;
        BlockEntityTicker<T> t = eb.getTicker(this, s, (BlockEntityType<T>) be.getType());
        if (t != null) t.tick(this, be.getBlockPos(), s, be);
    }
}
