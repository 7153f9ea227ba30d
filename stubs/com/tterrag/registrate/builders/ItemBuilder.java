// Stand-in for Registrate's ItemBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.*;
import com.tterrag.registrate.util.entry.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import com.tterrag.registrate.util.nullness.*;

public record ItemBuilder<T extends Item, P>(CreateRegistrate owner, P parent, String name, NonNullFunction<Item.Properties, T> factory) {
	public P build() { register(); return parent; }
	/**
	 * Unlike Registrate, no default item model or lang data is generated.
	 */
	public ItemEntry<T> register() { return owner.declare(BuiltInRegistries.ITEM, name, () -> factory.apply(new Item.Properties()), List.of(), ItemEntry::new); }
}
