// Stand-in for Minecraft's HolderGetter: looks entries up by id (null if absent).
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface HolderGetter<T> {
    T get(ResourceLocation id);
}
