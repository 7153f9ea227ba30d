// Stand-in for Registrate's ProviderType.
package com.tterrag.registrate.providers;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.level.block.*;

public record ProviderType<T extends DataProvider>(Function<String, T> factory) {
	public static final ProviderType<RegistrateTagsProvider<Block>> BLOCK_TAGS = new ProviderType<>(id -> new RegistrateTagsProvider<>(BuiltInRegistries.BLOCK, "blocks"));
	public static final ProviderType<RegistrateLangProvider> LANG = new ProviderType<>(RegistrateLangProvider::new);
}
