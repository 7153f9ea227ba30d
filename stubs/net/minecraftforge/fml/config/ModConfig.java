// Stand-in for Forge's ModConfig: a registered config.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(ModConfig.Type getType, ForgeConfigSpec getSpec, String getModId) {
	public enum Type { CLIENT, COMMON, SERVER }
}
