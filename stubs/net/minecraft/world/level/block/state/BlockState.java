// Stand-in for Minecraft's BlockState: interned per value set.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> getValues) {
	public Block m_60734_() { return getBlock; }
	/**
	 * A property the state lacks gives null here, unlike Minecraft, which throws
	 * IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> p) { return (T) getValues.get(p); }
	public <T extends Comparable<T>> T m_61143_(Property<T> p) { return getValue(p); }
	/**
	 * A value the property does not list is accepted here; Minecraft throws.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) {
		if (!getValues.containsKey(p)) throw new IllegalArgumentException("no property " + p.getName());
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(getValues);
		m.put(p, v);
		return getBlock.getStateDefinition().state(m);
	}
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) { return setValue(p, v); }
	public <T extends Comparable<T>> BlockState m_61122_(Property<T> p) {
		List<T> vs = p.getPossibleValues();
		return setValue(p, vs.get((vs.indexOf(getValue(p)) + 1) % vs.size()));
	}
	public BlockState m_60717_(Rotation r) { return getBlock.m_6843_(this, r); }
	public boolean is(Block b) { return getBlock == b; }
	public boolean is(TagKey<Block> t) { return t.contains(BuiltInRegistries.BLOCK.getKey(getBlock)); }
	// Sturdy when the shape's bounds cover the whole face.
	public boolean isFaceSturdy(BlockGetter l, BlockPos p, Direction f, SupportType t) {
		VoxelShape s = m_60808_(l, p);
		if (s.m_83281_()) return false;
		AABB b = s.m_83215_();
		double[] lo = {b.minX, b.minY, b.minZ}, hi = {b.maxX, b.maxY, b.maxZ};
		int a = f.getAxis().ordinal();
		boolean up = f.getStepX() + f.getStepY() + f.getStepZ() > 0;
		return IntStream.range(0, 3).allMatch(i -> (lo[i] <= 0 || i == a && up) && (hi[i] >= 1 || i == a && !up));
	}
	public VoxelShape m_60808_(BlockGetter l, BlockPos p) { return getBlock.m_5940_(this, l, p, CollisionContext.empty()); }
	/**
	 * Gives the outline shape here; Minecraft's default gives an empty shape for blocks without
	 * collision.
	 */
	public VoxelShape m_60812_(BlockGetter l, BlockPos p) { return m_60808_(l, p); }
	public InteractionResult use(Level l, Player p, InteractionHand h, BlockHitResult hit) { return getBlock.m_6227_(this, l, hit.getBlockPos(), p, h, hit); }
}
