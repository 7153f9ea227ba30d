// Stand-in for Forge's NonNullSupplier: a never-null supplier.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> { T get(); }
