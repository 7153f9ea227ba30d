// Stand-in for Minecraft's network Connection: only passed along, never used.
package net.minecraft.network;

public class Connection {
}
