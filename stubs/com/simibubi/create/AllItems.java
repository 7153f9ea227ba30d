// Stand-in for Create's AllItems: the wrench.
package com.simibubi.create;

import com.simibubi.create.content.equipment.wrench.*;
import com.tterrag.registrate.util.entry.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class AllItems {
	public static final ItemEntry<WrenchItem> WRENCH = new ItemEntry<>(() -> Registry.register(BuiltInRegistries.f_257033_, new ResourceLocation("create", "wrench"), new WrenchItem(new Item.Properties().stacksTo(1))));
}
