// Stand-in for Minecraft's SimpleJsonResourceReloadListener: parses <directory>/**.json and hands the map to apply.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    public void reload(ResourceManager dataManager) {
        Map<ResourceLocation, JsonElement> map = new HashMap<>();
        dataManager.listResources(directory, id -> id.getPath().endsWith(".json")).forEach((id, r) -> {
            String p = id.getPath();
            try (Reader in = r.openAsReader()) {
                map.put(new ResourceLocation(id.getNamespace(), p.substring(directory.length() + 1, p.length() - 5)), gson.fromJson(in, JsonElement.class));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        apply(map, dataManager, new ProfilerFiller() {});
    }

    protected abstract void apply(Map<ResourceLocation, JsonElement> map, ResourceManager resourceManager, ProfilerFiller profiler);
}
