/*
 * Names groups of players a packet can go to, apart from any one loader. Each static factory
 * returns the same-named method of forge.PlayerSelectionImpl, the class Architectury's
 * @ExpectPlatform pairs with it: all() gives every player, and tracking gives the players tracking
 * a block entity's chunk.
 */
package com.telsatix.moderntrainparts.multiloader;

import com.telsatix.moderntrainparts.multiloader.forge.PlayerSelectionImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class PlayerSelection {
	@ExpectPlatform
	@ExpectPlatform.Transformed
	public static PlayerSelection all() {
		return PlayerSelectionImpl.all();
	}

	@ExpectPlatform
	@ExpectPlatform.Transformed
	public static PlayerSelection tracking(BlockEntity blockEntity) {
		return PlayerSelectionImpl.tracking(blockEntity);
	}
}
