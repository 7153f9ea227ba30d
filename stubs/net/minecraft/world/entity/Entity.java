// Stand-in for Minecraft's Entity: an id, a position, a motion and a yaw in a level.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int lastId;
    private int id = ++lastId;
    private final Level level;
    private Vec3 pos = Vec3.ZERO, motion = Vec3.ZERO;
    private boolean removed;
    public float yRot;

    public Entity(Level level) { this.level = level; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public Level level() { return level; }

    public Vec3 position() { return pos; }

    public void setPos(double x, double y, double z) { pos = new Vec3(x, y, z); }

    public double getX() { return pos.f_82479_; }

    public double getY() { return pos.f_82480_; }

    public double getZ() { return pos.f_82481_; }

    // Every entity here is a quarter-block cube standing on its position.
    public AABB getBoundingBox() { return new AABB(getX() - 0.125, getY(), getZ() - 0.125, getX() + 0.125, getY() + 0.25, getZ() + 0.125); }

    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    public Vec3 getDeltaMovement() { return motion; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public Direction getDirection() { return Direction.fromYRot(yRot); }

    // The level drops removed entities.
    public void m_146870_() { removed = true; }

    public boolean isRemoved() { return removed; }

    public boolean m_6084_() { return !removed; }

    public void tick() {}
}
