// Stand-in for Forge's PacketDistributor: packet targets.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.chunk.*;

public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();
	public static final PacketDistributor<LevelChunk> TRACKING_CHUNK = new PacketDistributor<>();
	public PacketTarget with(Supplier<T> a) { return new PacketTarget(this, a.get()); }
	public PacketTarget noArg() { return new PacketTarget(this, null); }
	/**
	 * Only records the distributor and argument, unlike Forge's PacketTarget, which holds the
	 * consumer that actually sends packets.
	 */
	public record PacketTarget(PacketDistributor<?> distributor, Object argument) {}
}
