// Stand-in for Minecraft's LevelChunk: only names the level a chunk belongs to.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LevelChunk {
    private final Level level;

    public LevelChunk(Level level, BlockPos pos) { this.level = level; }

    public Level getLevel() { return level; }
}
