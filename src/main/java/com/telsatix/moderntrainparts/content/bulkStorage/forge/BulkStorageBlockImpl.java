/*
 * Forge bulk storage block, made through create. It turns its block entity's item handler into a
 * 0–15 signal. When it is replaced by a different block outside a move, it drops every stored
 * stack at its centre and splits the multiblock it belonged to.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.forge;

import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlock;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class BulkStorageBlockImpl extends BulkStorageBlock {

    public BulkStorageBlockImpl(Properties properties) {
        super(properties);
    }

    public static BulkStorageBlock create(Properties properties) {
        return new BulkStorageBlockImpl(properties);
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // Returns 0 when the position has no Forge bulk storage block entity, when the handler is
        // null or has no slots, and when every slot is empty.
        if (!(level.m_7702_(pos) instanceof BulkStorageBlockEntityImpl be))
            return 0;
        IItemHandler inv = be.getItemStorage();
        if (inv == null || inv.getSlots() == 0)
            return 0;
        float fill = 0;
        boolean any = false;
        for (int i = 0; i < inv.getSlots(); i++) {
            ItemStack stack = inv.getStackInSlot(i);
            if (stack.m_41619_())
                continue;
            // A slot counts as full at the smaller of its limit and the item's max stack size. For
            // example, 32 of a 64-stack in a 64-limit slot adds 0.5.
            fill += stack.m_41613_() / (float) Math.min(inv.getSlotLimit(i), stack.getMaxStackSize());
            any = true;
        }
        // The fill total is averaged over all slots, empty ones included, so any item gives at
        // least 1 and all slots full give 15. For example, with 2 slots, one half full: 14·0.5/2 =
        // 3.5, floored to 3, plus 1 gives 4.
        return any ? 1 + Mth.m_14107_(14 * fill / inv.getSlots()) : 0;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block turns into another block while isMoving is false. A state
        // change of the same block, or a move, keeps the items.
        if (!isMoving && state.m_60734_() != newState.m_60734_() && level.m_7702_(pos) instanceof BulkStorageBlockEntityImpl be) {
            ItemStackHandler inv = be.inventory;
            for (int i = 0; i < inv.getSlots(); i++) {
                ItemStack stack = inv.getStackInSlot(i);
                if (stack.m_41619_())
                    continue;
                // Each non-empty stack drops at the block's centre, and its slot is then emptied
                // so the stack is not dropped twice.
                level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
                inv.setStackInSlot(i, ItemStack.f_41583_);
            }
            // The split also resets this segment; with its new state it no longer counts as a
            // storage, so removeController does not place the old block back.
            be.setBlockState(newState);
            BulkStorageBlockEntity.splitMultiblock(be);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
