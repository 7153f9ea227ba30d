// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block b, Properties p) { super(p); BY_BLOCK.put(block = b, this); }
	public Block m_40614_() { return block; }
	public String getDescriptionId() { return block.getDescriptionId(); }
	public InteractionResult m_6225_(UseOnContext ctx) {
		BlockPlaceContext c = new BlockPlaceContext(ctx);
		BlockState s = block.m_5573_(c);
		// Only air is filled here; Minecraft also places into replaceable blocks.
		if (s == null || !c.m_43725_().getBlockState(c.getClickedPos()).is(Blocks.AIR)) return InteractionResult.FAIL;
		c.m_43725_().setBlock(c.getClickedPos(), s, 3);
		ctx.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
