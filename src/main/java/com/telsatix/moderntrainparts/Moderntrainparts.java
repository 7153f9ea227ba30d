/*
 * Sets up the mod and holds the mod id, a shared logger and the one CreateRegistrate instance.
 * init runs setup in a fixed order: the platform tab hook, creative tabs, blocks, items, block
 * entities and tags, then finalizeRegistrate, and last the client-to-server packet listener. The
 * two @ExpectPlatform methods forward to ModerntrainpartsImpl, and gatherData hooks tag and
 * language generators onto the same registrate.
 */
package com.telsatix.moderntrainparts;

import com.telsatix.moderntrainparts.base.data.lang.MTPLangGen;
import com.telsatix.moderntrainparts.data.MTPTagGen;
import com.telsatix.moderntrainparts.forge.ModerntrainpartsImpl;
import com.telsatix.moderntrainparts.init.MTPBlockEntitiesinit;
import com.telsatix.moderntrainparts.init.MTPBlockinit;
import com.telsatix.moderntrainparts.init.MTPCreativeModeTabsInit;
import com.telsatix.moderntrainparts.init.MTPIteminit;
import com.telsatix.moderntrainparts.init.MTPPacketsInit;
import com.telsatix.moderntrainparts.init.MTPTagsInit;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.ProviderType;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Moderntrainparts {

	public static final String MOD_ID = "moderntrainparts";
	public static final Logger LOGGER = LoggerFactory.getLogger("Moderntrainparts");

	private static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MOD_ID);
	@ExpectPlatform
	@ExpectPlatform.Transformed
	public static void useBaseTab() {
		ModerntrainpartsImpl.useBaseTab();
	}

	public static void init() {
		useBaseTab();
		MTPCreativeModeTabsInit.register();
		MTPBlockinit.register();
		MTPIteminit.register();
		MTPBlockEntitiesinit.register();
		MTPTagsInit.register();
		// Runs after every register call above, so the registrate already holds all entries when
		// the platform finalizes it.
		finalizeRegistrate();

		MTPPacketsInit.PACKETS.registerC2SListener();
	}

	/**
	 * Builds an id in this mod's namespace, e.g. asResource("wire") gives moderntrainparts:wire.
	 */
	public static ResourceLocation asResource(String name) {
		return new ResourceLocation(MOD_ID, name);
	}

	public static CreateRegistrate registrate() {
		return REGISTRATE;
	}
	@ExpectPlatform
	@ExpectPlatform.Transformed
	public static void finalizeRegistrate() {
		ModerntrainpartsImpl.finalizeRegistrate();
	}

	/**
	 * Data providers are queued on the shared registrate rather than added to gen directly: block
	 * tags from MTPTagGen and language entries from MTPLangGen.
	 */
	public static void gatherData(DataGenerator gen) {
		REGISTRATE.addDataGenerator(ProviderType.BLOCK_TAGS, MTPTagGen::generateBlockTags);
		REGISTRATE.addDataGenerator(ProviderType.LANG, MTPLangGen::generate);
	}

}
