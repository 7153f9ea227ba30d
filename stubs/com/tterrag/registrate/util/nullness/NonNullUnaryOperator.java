// Stand-in for Registrate's NonNullUnaryOperator: a unary operator that never takes or gives null.
package com.tterrag.registrate.util.nullness;

public interface NonNullUnaryOperator<T> extends NonNullFunction<T, T> {}
