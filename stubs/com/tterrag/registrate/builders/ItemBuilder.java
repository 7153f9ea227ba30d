// Stand-in for Registrate's ItemBuilder: collects an item's properties, then declares it.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.nullness.*;
import java.util.List;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public class ItemBuilder<T extends Item, P> {
	private final CreateRegistrate owner;
	private final P parent;
	private final String name;
	private final NonNullFunction<Item.Properties, T> factory;
	private Function<Item.Properties, Item.Properties> properties = p -> p;

	public ItemBuilder(CreateRegistrate owner, P parent, String name, NonNullFunction<Item.Properties, T> factory) {
		this.owner = owner;
		this.parent = parent;
		this.name = name;
		this.factory = factory;
	}

	public ItemBuilder<T, P> properties(NonNullUnaryOperator<Item.Properties> op) {
		properties = properties.andThen(op);
		return this;
	}

	public P build() {
		register();
		return parent;
	}

	public ItemEntry<T> register() {
		return owner.declare(BuiltInRegistries.ITEM, name, () -> factory.apply(properties.apply(new Item.Properties())), List.of(), ItemEntry::new);
	}
}
