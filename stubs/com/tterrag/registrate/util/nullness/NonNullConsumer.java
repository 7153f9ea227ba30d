// Stand-in for Registrate's NonNullConsumer: a consumer that never takes or gives null.
package com.tterrag.registrate.util.nullness;

public interface NonNullConsumer<T> extends java.util.function.Consumer<T> {}
