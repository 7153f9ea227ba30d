// Stand-in for Minecraft's HolderGetter: null if absent.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface HolderGetter<T> { T get(ResourceLocation id); }
