// Stand-in for Minecraft's Resource: one file of a resource tree.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;

public record Resource(Path path) {
	public JsonElement json() { try (Reader in = Files.newBufferedReader(path)) { return JsonParser.parseReader(in); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
