// Stand-in for Registrate's NonNullSupplier: a supplier that never takes or gives null.
package com.tterrag.registrate.util.nullness;

public interface NonNullSupplier<T> extends java.util.function.Supplier<T> {}
