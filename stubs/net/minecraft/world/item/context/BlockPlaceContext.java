// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext c) { super(c.player, c.stack, c.hit); }
	/**
	 * Always the neighbouring block, even where Minecraft would replace the clicked one.
	 */
	public BlockPos getClickedPos() { return hit.getBlockPos().relative(hit.getDirection()); }
	public BlockPos m_8083_() { return getClickedPos(); }
	public Direction m_8125_() { return player.getDirection(); }
}
