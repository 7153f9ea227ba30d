// Stand-in for Registrate's tags provider.
package com.tterrag.registrate.providers;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import java.util.*;

public class RegistrateTagsProvider<T> implements DataProvider {
	private Registry<T> registry;
	private String kind;
	private final Map<ResourceLocation, Set<String>> tags = new LinkedHashMap<>();
	public RegistrateTagsProvider(Registry<T> r, String k) { registry = r; kind = k; }
	public TagAppender<T> addTag(TagKey<T> t) { return new TagAppender<>(registry, tags.computeIfAbsent(t.location(), k -> new LinkedHashSet<>())); }
	/**
	 * Each file is written straight to disk on every run, while vanilla providers return a future
	 * and write through a hash cache that skips unchanged files.
	 */
	public void run(Path out) throws IOException {
		for (var e : tags.entrySet()) {
			var f = out.resolve("data/" + e.getKey().getNamespace() + "/tags/" + kind + "/" + e.getKey().getPath() + ".json");
			Files.createDirectories(f.getParent());
			Files.writeString(f, new GsonBuilder().setPrettyPrinting().create().toJson(Map.of("values", e.getValue())));
		}
	}
	public String getName() { return "Tags (" + kind + ")"; }
	public record TagAppender<T>(Registry<T> registry, Set<String> values) {
		@SafeVarargs
		public final TagAppender<T> add(T... ts) { for (T t : ts) values.add(registry.getKey(t).toString()); return this; }
	}
}
