// Stand-in for Forge's @OnlyIn: one-side marker (both sides run here).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn { Dist value(); }
