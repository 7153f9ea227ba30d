// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
	/**
	 * Nothing is ever frozen here; vanilla's registries reject additions once frozen.
	 */
	public static <T> T register(Registry<? super T> r, ResourceLocation id, T v) { r.byId.put(id, v); r.keys.put(v, id); return v; }
	public T m_7745_(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T v) { return keys.get(v); }
	public HolderGetter<T> m_255303_() { return this::m_7745_; }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public Set<Map.Entry<ResourceLocation, T>> entrySet() { return byId.entrySet(); }
}
