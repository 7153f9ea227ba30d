// Stand-in for Minecraft's ResourceManager: a class path folder.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class ResourceManager {
	private static final Map<String, ResourceManager> CACHE = new HashMap<>();
	private final List<Path> roots = new ArrayList<>();
	public static synchronized ResourceManager forClasspath(String root) {
		return CACHE.computeIfAbsent(root, r -> {
			ResourceManager m = new ResourceManager();
			try {
				for (URL u : Collections.list(Thread.currentThread().getContextClassLoader().getResources(r)))
					m.roots.add(u.getProtocol().equals("jar") ? FileSystems.newFileSystem(Path.of(((JarURLConnection) u.openConnection()).getJarFileURL().toURI())).getPath(r) : Path.of(u.toURI()));
			} catch (Exception e) { throw new IllegalStateException(e); }
			return m;
		});
	}
	public Map<ResourceLocation, Resource> listResources(String dir, Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> out = new HashMap<>();
		for (Path root : roots)
			try (var fs = Files.walk(root)) {
				fs.filter(Files::isRegularFile).forEach(f -> {
					String s = root.relativize(f).toString();
					int i = s.indexOf('/');
					if (i < 0 || !s.startsWith(dir + "/", i + 1)) return;
					var id = new ResourceLocation(s.substring(0, i), s.substring(i + 1));
					if (filter.test(id)) out.putIfAbsent(id, new Resource(f));
				});
			} catch (IOException e) { throw new UncheckedIOException(e); }
		return out;
	}
	public List<Resource> getResourceStack(ResourceLocation id) { return roots.stream().map(r -> r.resolve(id.getNamespace()).resolve(id.getPath())).filter(Files::isRegularFile).map(Resource::new).toList(); }
}
