// Stand-in for Minecraft's Mth: the maths helpers the mod uses.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double v) { return (int) Math.floor(v); }

    public static float clamp(float v, float min, float max) { return Math.min(Math.max(v, min), max); }

    public static double clamp(double v, double min, double max) { return Math.min(Math.max(v, min), max); }

    public static float lerp(float delta, float a, float b) { return a + delta * (b - a); }
}
