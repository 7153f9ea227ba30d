// Stand-in for Minecraft's DataProvider: writes files under a folder.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
	void run(Path out) throws IOException;
	String getName();
}
