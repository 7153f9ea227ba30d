// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
	public final boolean isClientSide, f_46443_;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> bes = new LinkedHashMap<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	public Level(boolean c) { isClientSide = f_46443_ = c; }
	public boolean isClientSide() { return isClientSide; }
	public BlockState getBlockState(BlockPos p) { return states.getOrDefault(p, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos p) { return bes.get(p); }
	/**
	 * The flags are ignored, so no neighbour updates or client sync happen, unlike Minecraft.
	 */
	public boolean setBlock(BlockPos p, BlockState s, int f) {
		BlockState old = getBlockState(p);
		if (old == s) return false;
		states.put(p, s);
		Block b = s.getBlock();
		if (!isClientSide) old.getBlock().m_6810_(old, this, p, s, false);
		else if (!old.is(b)) removeBlockEntity(p);
		if (b instanceof EntityBlock eb) {
			BlockEntity be = getBlockEntity(p);
			if (be != null && old.is(b)) be.setBlockState(s);
			else if ((be = eb.newBlockEntity(p, s)) != null) {
				be.setLevel(this);
				bes.put(p, be);
			}
		}
		if (!isClientSide) b.m_6807_(s, this, p, old, false);
		return true;
	}
	public boolean m_7731_(BlockPos p, BlockState s, int f) { return setBlock(p, s, f); }
	public boolean m_46597_(BlockPos p, BlockState s) { return setBlock(p, s, 3); }
	public boolean removeBlock(BlockPos p, boolean m) { return setBlock(p, Blocks.AIR.defaultBlockState(), 3); }
	public void removeBlockEntity(BlockPos p) { Optional.ofNullable(bes.remove(p)).ifPresent(BlockEntity::setRemoved); }
	private List<Entity> entities() {
		entities.values().removeIf(Entity::isRemoved);
		return new ArrayList<>(entities.values());
	}
	public <T extends Entity> List<T> m_45976_(Class<T> c, AABB b) { return entities().stream().filter(e -> c.isInstance(e) && e.getBoundingBox().intersects(b)).map(c::cast).toList(); }
	public boolean m_7967_(Entity e) { entities.put(e.getId(), e); return true; }
	public Entity m_6815_(int id) { return entities().stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
	/**
	 * Particles, neighbour updates and render dirtiness are dropped here.
	 */
	public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) {}
	public void updateNeighbourForOutputSignal(BlockPos p, Block b) {}
	public void updateNeighborsAt(BlockPos p, Block b) {}
	public void setBlocksDirty(BlockPos p, BlockState o, BlockState n) {}
	/**
	 * A new chunk on each call, not Minecraft's loaded chunk.
	 */
	public LevelChunk getChunkAt(BlockPos p) { return new LevelChunk(this); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		for (BlockEntity be : new ArrayList<>(bes.values())) {
			BlockState s = be.getBlockState();
			BlockEntityTicker t = !be.isRemoved() && s.getBlock() instanceof EntityBlock eb ? eb.getTicker(this, s, (BlockEntityType) be.getType()) : null;
			if (t != null) t.tick(this, be.getBlockPos(), s, be);
		}
		for (Entity e : entities()) if (e.m_6084_()) e.tick();
	}
}
