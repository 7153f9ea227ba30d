/*
 * Owns the mod's Forge network channel and its server-to-client packets. The channel is named by
 * Moderntrainparts.asResource("main") and only connects peers reporting protocol version "1".
 * registerC2SListener adds the five bulk storage packets, each with its write method as encoder,
 * its buffer constructor as decoder, and a handler that calls handle with the client Minecraft
 * instance. sendTo then routes a packet to one player or to a PlayerSelection.
 */
package com.telsatix.moderntrainparts.init;

import com.telsatix.moderntrainparts.Moderntrainparts;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageContraptionFilledPacket;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageContraptionMaterialPacket;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageFilledPacket;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageItemManagerSyncPacket;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageMaterialPacket;
import com.telsatix.moderntrainparts.multiloader.PlayerSelection;
import com.telsatix.moderntrainparts.multiloader.S2CPacket;
import com.telsatix.moderntrainparts.multiloader.forge.PlayerSelectionImpl;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class MTPPacketsInit {
	public static final MTPPacketsInit PACKETS = new MTPPacketsInit();
	private static final String VERSION = "1";

	/**
	 * Both accepted-version predicates compare against VERSION, so a peer with any other version
	 * string is refused.
	 */
	private final SimpleChannel channel = NetworkRegistry.newSimpleChannel(Moderntrainparts.asResource("main"),
			() -> VERSION, VERSION::equals, VERSION::equals);
	/**
	 * Next message id: registerC2SListener gives ids 0 to 4 in listing order, so both sides must
	 * register the same packets in the same order for the ids to match; a second call would
	 * continue from 5.
	 */
	private int nextId;

	public void registerC2SListener() {
		s2c(BulkStorageFilledPacket.class, BulkStorageFilledPacket::new);
		s2c(BulkStorageMaterialPacket.class, BulkStorageMaterialPacket::new);
		s2c(BulkStorageContraptionFilledPacket.class, BulkStorageContraptionFilledPacket::new);
		s2c(BulkStorageContraptionMaterialPacket.class, BulkStorageContraptionMaterialPacket::new);
		s2c(BulkStorageItemManagerSyncPacket.class, BulkStorageItemManagerSyncPacket::new);
	}

	private <T extends S2CPacket> void s2c(Class<T> type, Function<FriendlyByteBuf, T> decoder) {
		channel.registerMessage(nextId++, type, S2CPacket::write, decoder, (packet, context) -> {
			// enqueueWork runs handle on the main game thread instead of the network thread, and
			// setPacketHandled(true) tells Forge the message was consumed.
			context.get().enqueueWork(() -> packet.handle(Minecraft.getInstance()));
			context.get().setPacketHandled(true);
		});
	}

	public void sendTo(ServerPlayer player, S2CPacket packet) {
		sendTo(PlayerSelectionImpl.player(player), packet);
	}

	public void sendTo(PlayerSelection selection, S2CPacket packet) {
		// Casts to PlayerSelectionImpl, the only class the PlayerSelection factories return; any
		// other subclass fails here with ClassCastException.
		channel.send(((PlayerSelectionImpl) selection).target, packet);
	}
}
