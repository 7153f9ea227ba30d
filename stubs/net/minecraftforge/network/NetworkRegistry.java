// Stand-in for Forge's NetworkRegistry: creates and lists channels.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
	private static final List<SimpleChannel> CHANNELS = new ArrayList<>();
	/**
	 * Version and acceptance checks are ignored here, unlike Forge's handshake.
	 */
	public static SimpleChannel newSimpleChannel(ResourceLocation n, Supplier<String> v, Predicate<String> c, Predicate<String> s) { var ch = new SimpleChannel(n); CHANNELS.add(ch); return ch; }
	public static List<SimpleChannel> getChannels() { return CHANNELS; }
}
