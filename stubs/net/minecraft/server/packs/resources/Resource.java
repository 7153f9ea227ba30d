// Stand-in for Minecraft's Resource: one file of a class path resource tree.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public record Resource(Path path) {
    public BufferedReader openAsReader() throws IOException { return Files.newBufferedReader(path); }
}
