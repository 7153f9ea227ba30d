// Stand-in for Minecraft's Language: every en_us.json on the class path.
package net.minecraft.locale;

import java.util.*;
import net.minecraft.server.packs.resources.*;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> map = new HashMap<>();
	private Language() {
		var rm = ResourceManager.forClasspath("assets");
		for (var id : rm.listResources("lang", i -> i.getPath().equals("lang/en_us.json")).keySet())
			for (Resource r : rm.getResourceStack(id)) r.json().getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
	}
	public static Language getInstance() { return INSTANCE; }
	public String getOrDefault(String k) { return map.getOrDefault(k, k); }
}
