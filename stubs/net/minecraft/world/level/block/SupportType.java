// Stand-in for Minecraft's SupportType: how much of a face must be solid.
package net.minecraft.world.level.block;

public enum SupportType { FULL, CENTER, RIGID }
