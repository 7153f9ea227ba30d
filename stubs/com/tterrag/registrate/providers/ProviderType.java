// Stand-in for Registrate's ProviderType: names a kind of data provider and makes one for a mod id.
package com.tterrag.registrate.providers;

import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.block.Block;

public record ProviderType<T extends DataProvider>(Function<String, T> factory) {
	public static final ProviderType<RegistrateTagsProvider<Block>> BLOCK_TAGS = new ProviderType<>(modid -> new RegistrateTagsProvider<>(BuiltInRegistries.BLOCK, "blocks"));
	public static final ProviderType<RegistrateLangProvider> LANG = new ProviderType<>(RegistrateLangProvider::new);
}
