// Stand-in for Forge's SimpleChannel: in-process loopback channel.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record M<T>(BiConsumer<T, FriendlyByteBuf> enc, Function<FriendlyByteBuf, T> dec, BiConsumer<T, Supplier<NetworkEvent.Context>> h) {}
	private final ResourceLocation name;
	private final Map<Class<?>, M<?>> ms = new LinkedHashMap<>();
	public SimpleChannel(ResourceLocation n) { name = n; }
	public ResourceLocation getName() { return name; }
	/**
	 * The id is ignored here; Forge writes it as each packet's discriminator.
	 */
	public <T> void registerMessage(int id, Class<T> c, BiConsumer<T, FriendlyByteBuf> e, Function<FriendlyByteBuf, T> d, BiConsumer<T, Supplier<NetworkEvent.Context>> h) { ms.put(c, new M<>(e, d, h)); }
	public Set<Class<?>> getMessageTypes() { return ms.keySet(); }
	// Handled at once, if the client has a level.
	@SuppressWarnings("unchecked")
	public <T> void send(PacketDistributor.PacketTarget t, T msg) {
		// The target is ignored: each message goes straight to this channel's own handler, unlike
		// Forge, which sends to the target's players.
		if (Minecraft.getInstance().f_91073_ == null) return;
		M<T> m = (M<T>) ms.get(msg.getClass());
		var b = new FriendlyByteBuf(Unpooled.buffer());
		m.enc.accept(msg, b);
		var c = new NetworkEvent.Context();
		m.h.accept(m.dec.apply(b), () -> c);
	}
}
