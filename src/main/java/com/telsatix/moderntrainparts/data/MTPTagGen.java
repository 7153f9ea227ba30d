/*
 * Data-generation step that adds the wire block to the mod's block tag for parts that carry
 * electricity to trains.
 */
package com.telsatix.moderntrainparts.data;

import com.telsatix.moderntrainparts.init.MTPBlockinit;
import com.telsatix.moderntrainparts.init.MTPTagsInit;
import com.tterrag.registrate.providers.RegistrateTagsProvider;

import net.minecraft.world.level.block.Block;

public class MTPTagGen {
	public static void generateBlockTags(RegistrateTagsProvider<Block> prov) {
		prov.addTag(MTPTagsInit.AllBlockTags.TRANSFERS_ELECTRICITY_TRAINS.tag).add(MTPBlockinit.WIRE.get());
	}
}
