// Stand-in for Minecraft's Language: English from every assets/<ns>/lang/en_us.json on the class path.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
    private static Language instance;
    private final Map<String, String> map = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            ResourceManager rm = ResourceManager.forClasspath("assets");
            for (var id : rm.listResources("lang", id -> id.getPath().equals("lang/en_us.json")).keySet())
                for (Resource r : rm.getResourceStack(id))
                    try (Reader in = r.openAsReader()) {
                        JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> instance.map.put(e.getKey(), e.getValue().getAsString()));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
        }
        return instance;
    }

    public String getOrDefault(String key) { return map.getOrDefault(key, key); }
}
