// Stand-in for Create's AllItems: the wrench, registered as create:wrench on first use.
package com.simibubi.create;

import com.simibubi.create.content.equipment.wrench.WrenchItem;
import com.tterrag.registrate.util.entry.ItemEntry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class AllItems {
	static final ResourceLocation WRENCH_ID = new ResourceLocation("create", "wrench");
	public static final ItemEntry<WrenchItem> WRENCH = new ItemEntry<>(WRENCH_ID,
			() -> Registry.register(BuiltInRegistries.f_257033_, WRENCH_ID, new WrenchItem(new Item.Properties().stacksTo(1))));
}
