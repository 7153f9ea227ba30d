// Stand-in for Registrate's lang provider: writes assets/<modid>/lang/en_us.json with sorted keys.
package com.tterrag.registrate.providers;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.data.DataProvider;

public class RegistrateLangProvider implements DataProvider {
	private final String modid;
	private final Map<String, String> entries = new TreeMap<>();

	public RegistrateLangProvider(String modid) { this.modid = modid; }

	public void add(String key, String value) { entries.put(key, value); }

	@Override
	public void run(Path output) throws IOException {
		Path file = output.resolve("assets/" + modid + "/lang/en_us.json");
		Files.createDirectories(file.getParent());
		Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(entries));
	}

	@Override
	public String getName() { return "Lang (en_us)"; }
}
