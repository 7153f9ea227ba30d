// Stand-in for Forge's LazyOptional: a lazily computed, kept value.
package net.minecraftforge.common.util;

import java.util.*;

@SuppressWarnings("unchecked")
public class LazyOptional<T> {
	private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);
	private NonNullSupplier<T> s;
	private T v;
	private LazyOptional(NonNullSupplier<T> s) { this.s = s; }
	public static <T> LazyOptional<T> of(NonNullSupplier<T> s) { return s == null ? empty() : new LazyOptional<>(s); }
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
	public boolean isPresent() { return s != null; }
	public void invalidate() { s = null; v = null; }
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	/**
	 * A supplier giving null yields an empty result here; Forge throws IllegalStateException.
	 */
	public Optional<T> resolve() { if (v == null && s != null) v = s.get(); return Optional.ofNullable(v); }
	public T orElse(T o) { return resolve().orElse(o); }
}
