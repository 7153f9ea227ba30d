// Stand-in for Registrate's RegistryEntry.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.*;
import java.util.function.*;

public class RegistryEntry<T> implements NonNullSupplier<T> {
	private Supplier<T> value;
	private T cached;
	public RegistryEntry(Supplier<T> v) { value = v; }
	/**
	 * Before registration this gives null here, where Registrate's entries throw instead.
	 */
	public T get() { return cached != null ? cached : (cached = value.get()); }
}
