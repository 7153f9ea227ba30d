// Stand-in for Registrate's RegistryEntry: the id of a declared object and a memoised lookup of it.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.NonNullSupplier;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryEntry<T> implements NonNullSupplier<T> {
	private final ResourceLocation id;
	private final Supplier<T> value;
	private T cached;

	public RegistryEntry(ResourceLocation id, Supplier<T> value) {
		this.id = id;
		this.value = value;
	}

	@Override
	public T get() { return cached != null ? cached : (cached = value.get()); }

	public ResourceLocation getId() { return id; }
}
