// Stand-in for Minecraft's ResourceManager: the assets/ or data/ tree of every class path directory and jar.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    private static final Map<String, ResourceManager> CACHE = new HashMap<>();
    private final List<Path> roots = new ArrayList<>();

    public static synchronized ResourceManager forClasspath(String root) {
        return CACHE.computeIfAbsent(root, r -> {
            ResourceManager m = new ResourceManager();
            try {
                for (URL u : Collections.list(Thread.currentThread().getContextClassLoader().getResources(r)))
                    m.roots.add(u.getProtocol().equals("jar")
                            ? FileSystems.newFileSystem(Path.of(((JarURLConnection) u.openConnection()).getJarFileURL().toURI())).getPath(r)
                            : Path.of(u.toURI()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return m;
        });
    }

    public Map<ResourceLocation, Resource> listResources(String dir, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> out = new HashMap<>();
        try {
            for (Path root : roots)
                try (Stream<Path> nss = Files.list(root)) {
                    for (Path ns : nss.toList()) {
                        if (!Files.isDirectory(ns.resolve(dir))) continue;
                        try (Stream<Path> files = Files.walk(ns.resolve(dir))) {
                            files.filter(Files::isRegularFile).forEach(f -> {
                                ResourceLocation id = new ResourceLocation(ns.getFileName().toString(), ns.relativize(f).toString());
                                if (filter.test(id)) out.putIfAbsent(id, new Resource(f));
                            });
                        }
                    }
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    public List<Resource> getResourceStack(ResourceLocation id) {
        return roots.stream().map(r -> r.resolve(id.getNamespace()).resolve(id.getPath())).filter(Files::isRegularFile).map(Resource::new).toList();
    }
}
