// Stand-in for Minecraft's DataProvider: writes generated files under an output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface DataProvider {
    void run(Path output) throws IOException;

    String getName();
}
