// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
	private static int lastId;
	private int id = ++lastId;
	private final Level level;
	private Vec3 pos = Vec3.ZERO, motion = Vec3.ZERO;
	private boolean removed;
	public float yRot;
	public Entity(Level l) { level = l; }
	public int getId() { return id; }
	public void setId(int i) { id = i; }
	public Level level() { return level; }
	public Vec3 position() { return pos; }
	public void setPos(double x, double y, double z) { pos = new Vec3(x, y, z); }
	public double getX() { return pos.f_82479_; }
	public double getY() { return pos.f_82480_; }
	public double getZ() { return pos.f_82481_; }
	// A quarter-block cube on its position.
	public AABB getBoundingBox() { return new AABB(pos.m_82520_(-.125, 0, -.125), pos.m_82520_(.125, .25, .125)); }
	public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
	public void setYRot(float r) { yRot = r; }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public void m_146870_() { removed = true; }
	public boolean isRemoved() { return removed; }
	public boolean m_6084_() { return !removed; }
	/**
	 * Empty here, so stored motion never moves anything; Minecraft's tick runs baseTick.
	 */
	public void tick() {}
}
