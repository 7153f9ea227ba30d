// Stand-in for Minecraft's TagKey: a tag whose members are read lazily from data/<ns>/tags/<kind>/<path>.json on the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public record TagKey<T>(String kind, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> VALUES = new HashMap<>();

    public boolean contains(ResourceLocation id) { return values().contains(id); }

    private Set<ResourceLocation> values() {
        synchronized (VALUES) {
            Set<ResourceLocation> s = VALUES.get(this);
            if (s != null) return s;
            VALUES.put(this, s = new HashSet<>()); // before filling, so reference cycles end
            for (Resource r : ResourceManager.forClasspath("data").getResourceStack(new ResourceLocation(location.getNamespace(), "tags/" + kind + "/" + location.getPath() + ".json")))
                try (Reader in = r.openAsReader()) {
                    for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                        String v = (e.isJsonObject() ? e.getAsJsonObject().get("id") : e).getAsString();
                        if (v.startsWith("#")) s.addAll(new TagKey<>(kind, new ResourceLocation(v.substring(1))).values());
                        else s.add(new ResourceLocation(v));
                    }
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            return s;
        }
    }
}
