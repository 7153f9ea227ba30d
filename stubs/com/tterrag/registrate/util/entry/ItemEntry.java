// Stand-in for Registrate's ItemEntry: a RegistryEntry for an item.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class ItemEntry<T extends Item> extends RegistryEntry<T> {
	public ItemEntry(ResourceLocation id, Supplier<T> value) { super(id, value); }

	public ItemStack asStack() { return new ItemStack(get()); }
}
