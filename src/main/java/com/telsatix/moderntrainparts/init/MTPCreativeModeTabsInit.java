package com.telsatix.moderntrainparts.init;

import static com.telsatix.moderntrainparts.Moderntrainparts.registrate;

import com.simibubi.create.foundation.utility.Components;
import com.tterrag.registrate.util.entry.RegistryEntry;

import net.minecraft.world.item.CreativeModeTab;

public class MTPCreativeModeTabsInit {
	// The icon is a lambda so that declaring the tab does not load MTPBlockinit before useBaseTab.
	public static final RegistryEntry<CreativeModeTab> BASE_TAB = registrate().defaultCreativeTab("base",
			b -> b.icon(() -> MTPBlockinit.BULK_STORAGE_BLOCK.asStack())
					.title(Components.translatable("itemGroup.moderntrainparts.base")));

	public static void register() {
	}
}
