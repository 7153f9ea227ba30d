// Stand-in for Minecraft's DataGenerator: runs providers into one folder.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class DataGenerator {
	private final Path out;
	private final List<DataProvider> providers = new ArrayList<>();
	public DataGenerator(Path o) { out = o; }
	public <T extends DataProvider> T addProvider(boolean run, T p) { if (run) providers.add(p); return p; }
	/**
	 * Every run rewrites all files; vanilla keeps a hash cache of outputs.
	 */
	public void run() throws IOException { for (DataProvider p : providers) p.run(out); }
}
