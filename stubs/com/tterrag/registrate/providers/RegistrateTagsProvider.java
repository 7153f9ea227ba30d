// Stand-in for Registrate's tags provider: writes data/<ns>/tags/<kind>/<path>.json {"values":[ids]}.
package com.tterrag.registrate.providers;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class RegistrateTagsProvider<T> implements DataProvider {
	private final Registry<T> registry;
	private final String kind;
	private final Map<ResourceLocation, Set<String>> tags = new LinkedHashMap<>();

	public RegistrateTagsProvider(Registry<T> registry, String kind) {
		this.registry = registry;
		this.kind = kind;
	}

	public TagAppender<T> addTag(TagKey<T> tag) {
		return new TagAppender<>(registry, tags.computeIfAbsent(tag.location(), k -> new LinkedHashSet<>()));
	}

	@Override
	public void run(Path output) throws IOException {
		for (Map.Entry<ResourceLocation, Set<String>> e : tags.entrySet()) {
			JsonArray values = new JsonArray();
			e.getValue().forEach(values::add);
			JsonObject json = new JsonObject();
			json.add("values", values);
			Path file = output.resolve("data/" + e.getKey().getNamespace() + "/tags/" + kind + "/" + e.getKey().getPath() + ".json");
			Files.createDirectories(file.getParent());
			Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
		}
	}

	@Override
	public String getName() { return "Tags (" + kind + ")"; }

	public record TagAppender<T>(Registry<T> registry, Set<String> values) {
		@SafeVarargs
		public final TagAppender<T> add(T... entries) {
			for (T t : entries)
				values.add(registry.getKey(t).toString());
			return this;
		}
	}
}
