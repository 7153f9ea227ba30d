// Stand-in for Minecraft's StairBlock: only its type matters here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    public StairBlock(BlockState base, Properties p) { super(p); }
}
