// Stand-in for Minecraft's SupportType; all mean a full face.
package net.minecraft.world.level.block;

public enum SupportType { FULL, RIGID }
