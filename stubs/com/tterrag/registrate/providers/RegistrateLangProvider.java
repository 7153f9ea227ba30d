// Stand-in for Registrate's lang provider.
package com.tterrag.registrate.providers;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.data.*;
import java.util.*;

public class RegistrateLangProvider implements DataProvider {
	private String modid;
	private final Map<String, String> entries = new TreeMap<>();
	public RegistrateLangProvider(String id) { modid = id; }
	/**
	 * Repeated keys overwrite here; Forge's language provider throws on a duplicate key.
	 */
	public void add(String k, String v) { entries.put(k, v); }
	public void run(Path out) throws IOException {
		var f = out.resolve("assets/" + modid + "/lang/en_us.json");
		Files.createDirectories(f.getParent());
		Files.writeString(f, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(entries));
	}
	public String getName() { return "Lang (en_us)"; }
}
