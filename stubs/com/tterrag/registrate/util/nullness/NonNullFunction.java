// Stand-in for Registrate's NonNullFunction: a function that never takes or gives null.
package com.tterrag.registrate.util.nullness;

public interface NonNullFunction<T, R> extends java.util.function.Function<T, R> {}
