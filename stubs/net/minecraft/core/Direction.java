// Stand-in for Minecraft's Direction: the six block faces with their unit normals.
package net.minecraft.core;

import java.util.Locale;
import net.minecraft.util.Mth;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i normal;

    Direction(int x, int y, int z) { normal = new Vec3i(x, y, z); }

    public Axis getAxis() { return normal.x != 0 ? Axis.X : normal.y != 0 ? Axis.Y : Axis.Z; }

    public Axis m_122434_() { return getAxis(); }

    public Vec3i getNormal() { return normal; }

    public Vec3i m_122436_() { return normal; }

    public int getStepX() { return normal.x; }

    public int getStepY() { return normal.y; }

    public int getStepZ() { return normal.z; }

    // Pairs are adjacent in declaration order.
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }

    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }

    // The face whose normal points most along (x, y, z); NORTH for the zero vector.
    public static Direction m_122366_(double x, double y, double z) {
        Direction best = NORTH;
        double max = 0;
        for (Direction d : values()) {
            double dot = x * d.normal.x + y * d.normal.y + z * d.normal.z;
            if (dot > max) { max = dot; best = d; }
        }
        return best;
    }

    // Yaw 0 faces south, 90 west, 180 north, 270 east.
    public static Direction fromYRot(double rot) {
        return new Direction[] {SOUTH, WEST, NORTH, EAST}[Mth.m_14107_(rot / 90 + 0.5) & 3];
    }

    public enum Axis { X, Y, Z }
}
