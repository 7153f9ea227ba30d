// Stand-in for Registrate's NonNullSupplier.
package com.tterrag.registrate.util.nullness;

public interface NonNullSupplier<T> extends java.util.function.Supplier<T> {}
