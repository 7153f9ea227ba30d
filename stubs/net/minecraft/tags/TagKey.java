// Stand-in for Minecraft's TagKey: members read lazily from data/ json.
package net.minecraft.tags;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public record TagKey<T>(String kind, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> VALUES = new HashMap<>();
	public boolean contains(ResourceLocation id) { return values(this).contains(id); }
	private static synchronized Set<ResourceLocation> values(TagKey<?> k) {
		Set<ResourceLocation> s = VALUES.get(k);
		if (s != null) return s;
		VALUES.put(k, s = new HashSet<>()); // before filling, so reference cycles end
		// Every file in the stack is merged and the replace flag is ignored, unlike Minecraft's
		// tag loader.
		for (Resource r : ResourceManager.forClasspath("data").getResourceStack(new ResourceLocation(k.location.getNamespace(), "tags/" + k.kind + "/" + k.location.getPath() + ".json")))
			for (JsonElement e : r.json().getAsJsonObject().getAsJsonArray("values")) {
				String v = (e.isJsonObject() ? e.getAsJsonObject().get("id") : e).getAsString();
				if (v.startsWith("#")) s.addAll(values(new TagKey<>(k.kind, new ResourceLocation(v.substring(1)))));
				else s.add(new ResourceLocation(v));
			}
		return s;
	}
}
