// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;
import java.util.stream.*;
import net.minecraft.world.phys.*;

public class Shapes {
	private static final VoxelShape BLOCK = m_83048_(0, 0, 0, 1, 1, 1), EMPTY = new VoxelShape(List.of());
	/**
	 * Flat boxes stay non-empty here, unlike Minecraft's, and swapped bounds don't throw.
	 */
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))); }
	public static VoxelShape m_83124_(VoxelShape a, VoxelShape... r) { return new VoxelShape(Stream.concat(Stream.of(a), Stream.of(r)).flatMap(s -> s.boxes.stream()).toList()); }
	public static VoxelShape m_83144_() { return BLOCK; }
	public static VoxelShape empty() { return EMPTY; }
}
