// Stand-in for Create's RegisteredObjects: registry ids of items and blocks.
package com.simibubi.create.foundation.utility;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class RegisteredObjects {
	public static ResourceLocation getKeyOrThrow(Item item) {
		return key(BuiltInRegistries.f_257033_, item);
	}

	public static ResourceLocation getKeyOrThrow(Block block) {
		return key(BuiltInRegistries.f_256975_, block);
	}

	private static <T> ResourceLocation key(Registry<T> registry, T value) {
		ResourceLocation id = registry.getKey(value);
		if (id == null)
			throw new IllegalArgumentException("Unregistered: " + value);
		return id;
	}
}
