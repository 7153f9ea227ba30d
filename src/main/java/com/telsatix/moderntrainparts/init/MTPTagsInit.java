/*
 * Turns each AllBlockTags constant into a mod block tag, lower-casing with Locale.ROOT so the
 * result is the same under any default locale: TRANSFERS_ELECTRICITY_TRAINS gives
 * moderntrainparts:transfers_electricity_trains.
 */
package com.telsatix.moderntrainparts.init;

import com.telsatix.moderntrainparts.Moderntrainparts;

import java.util.Locale;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class MTPTagsInit {
	public enum AllBlockTags {
		TRANSFERS_ELECTRICITY_TRAINS;

		public final TagKey<Block> tag = BlockTags.create(Moderntrainparts.asResource(name().toLowerCase(Locale.ROOT)));

		/**
		 * Checks only the default state, so membership is decided per block.
		 */
		public boolean matches(Block block) {
			return block.defaultBlockState().is(tag);
		}
	}

	public static void register() {
	}
}
