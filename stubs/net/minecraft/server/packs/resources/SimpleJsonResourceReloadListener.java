// Stand-in for Minecraft's SimpleJsonResourceReloadListener.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
	private final String dir;
	/**
	 * The Gson is ignored; files are parsed with JsonParser instead.
	 */
	public SimpleJsonResourceReloadListener(Gson g, String d) { dir = d; }
	public void reload(ResourceManager m) {
		Map<ResourceLocation, JsonElement> map = new HashMap<>();
		m.listResources(dir, id -> id.getPath().endsWith(".json")).forEach((id, r) -> map.put(new ResourceLocation(id.getNamespace(), id.getPath().substring(dir.length() + 1, id.getPath().length() - 5)), r.json()));
		m_5787_(map, m, new ProfilerFiller() {});
	}
	protected abstract void m_5787_(Map<ResourceLocation, JsonElement> map, ResourceManager m, ProfilerFiller p);
}
