/*
 * Holds the mod's single server config and single client config. register builds both and
 * registers them with Forge. It must run before server() or client() is read, because both fields
 * stay null until then.
 */
package com.telsatix.moderntrainparts.config;

import com.simibubi.create.foundation.config.ConfigBase;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class MTPConfigs {
	private static MTPServerConfig server;
	private static MTPClientConfig client;

	public static MTPServerConfig server() {
		return server;
	}

	public static MTPClientConfig client() {
		return client;
	}

	public static void register(ModLoadingContext context) {
		server = register(context, ModConfig.Type.SERVER, new MTPServerConfig());
		client = register(context, ModConfig.Type.CLIENT, new MTPClientConfig());
	}

	/**
	 * Lets the config add its entries to a fresh builder and keeps the built spec on the config.
	 * It then registers that same spec with Forge under the given side.
	 */
	private static <C extends ConfigBase> C register(ModLoadingContext context, ModConfig.Type type, C config) {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		config.registerAll(builder);
		config.specification = builder.build();
		context.registerConfig(type, config.specification);
		return config;
	}
}
