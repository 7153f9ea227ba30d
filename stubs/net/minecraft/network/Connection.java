// Stand-in for Minecraft's network Connection: only passed along.
package net.minecraft.network;

public class Connection {}
