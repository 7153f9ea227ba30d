// Stand-in for Minecraft's client: a singleton holding the client level.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public static Minecraft getInstance() { return INSTANCE; }
}
