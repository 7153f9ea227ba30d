// Stand-in for Minecraft's BlockItem: the item form of a block; places it on use.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties p) {
        super(p);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return block; }

    public String getDescriptionId() { return block.getDescriptionId(); }

    public InteractionResult useOn(UseOnContext ctx) {
        BlockPlaceContext c = new BlockPlaceContext(ctx);
        BlockState state = block.m_5573_(c);
        Level level = c.m_43725_();
        BlockPos pos = c.getClickedPos();
        if (state == null || !level.getBlockState(pos).is(Blocks.AIR)) return InteractionResult.FAIL;
        level.setBlock(pos, state, 3);
        ctx.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
