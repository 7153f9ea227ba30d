// Stand-in for Minecraft's BlockPlaceContext: a use that places a block next to the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext c) { super(c.level, c.player, c.hand, c.stack, c.hit); }

    // Where the block goes: next to the clicked block, on the clicked face.
    public BlockPos getClickedPos() { return hit.getBlockPos().relative(hit.getDirection()); }

    public BlockPos m_8083_() { return getClickedPos(); }

    public Direction m_8125_() { return player == null ? Direction.NORTH : player.getDirection(); }
}
