// Stand-in for Forge's @OnlyIn: marks members present on one side only (both sides run in one process here).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
