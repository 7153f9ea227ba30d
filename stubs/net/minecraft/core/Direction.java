// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import net.minecraft.util.*;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private final Vec3i n;
	Direction(int x, int y, int z) { n = new Vec3i(x, y, z); }
	public Axis getAxis() { return n.x != 0 ? Axis.X : n.y != 0 ? Axis.Y : Axis.Z; }
	public Axis m_122434_() { return getAxis(); }
	public Vec3i m_122436_() { return n; }
	public int getStepX() { return n.x; }
	public int getStepY() { return n.y; }
	public int getStepZ() { return n.z; }
	// Nearest normal to (x, y, z); NORTH for zero.
	public static Direction m_122366_(double x, double y, double z) {
		Direction b = NORTH;
		double m = 0;
		for (Direction d : values()) {
			double t = x * d.n.x + y * d.n.y + z * d.n.z;
			if (t > m) { m = t; b = d; }
		}
		return b;
	}
	// Yaw 0 faces south, 90 west, 180 north, 270 east.
	public static Direction fromYRot(double r) { return new Direction[] {SOUTH, WEST, NORTH, EAST}[Mth.m_14107_(r / 90 + .5) & 3]; }
	public enum Axis { X, Y, Z }
}
