/*
 * Forge side of PlayerSelection: each instance wraps one PacketDistributor target, and
 * MTPPacketsInit.sendTo hands that target to the channel. Because the constructor is private, the
 * four static factories are the only way to make an instance: every player, players tracking a
 * block entity's chunk, players tracking an entity, or one player.
 */
package com.telsatix.moderntrainparts.multiloader.forge;

import com.telsatix.moderntrainparts.multiloader.PlayerSelection;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.PacketDistributor;

public class PlayerSelectionImpl extends PlayerSelection {
	public final PacketDistributor.PacketTarget target;

	private PlayerSelectionImpl(PacketDistributor.PacketTarget target) {
		this.target = target;
	}

	public static PlayerSelectionImpl all() {
		return new PlayerSelectionImpl(PacketDistributor.ALL.noArg());
	}

	public static PlayerSelectionImpl tracking(BlockEntity blockEntity) {
		// The chunk is looked up from the block entity's level and position, so the lookup needs
		// the block entity to be in a level.
		return new PlayerSelectionImpl(PacketDistributor.TRACKING_CHUNK.with(() -> blockEntity.getLevel().getChunkAt(blockEntity.getBlockPos())));
	}

	public static PlayerSelectionImpl tracking(Entity entity) {
		return new PlayerSelectionImpl(PacketDistributor.TRACKING_ENTITY.with(() -> entity));
	}

	public static PlayerSelectionImpl player(ServerPlayer player) {
		return new PlayerSelectionImpl(PacketDistributor.PLAYER.with(() -> player));
	}
}
