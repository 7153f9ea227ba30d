// Stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public class VoxelShape {
	final List<AABB> boxes;
	VoxelShape(List<AABB> b) { boxes = b; }
	// Like the real one, fails on an empty shape.
	public AABB m_83215_() { return boxes.stream().reduce(AABB::minmax).orElseThrow(); }
	public boolean m_83281_() { return boxes.isEmpty(); }
}
