// Stand-in for Forge's ItemHandlerHelper: stack comparison and stacking inserts into any item handler.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        return !a.m_41619_() && ItemStack.isSameItemSameTags(a, b);
    }

    // Tops up stacks of the same item first, then fills empty slots; returns what did not fit.
    public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
        if (inventory == null)
            return stack;
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < inventory.getSlots() && !stack.m_41619_(); i++) {
                ItemStack inSlot = inventory.getStackInSlot(i);
                if (pass == 0 ? canItemStacksStack(inSlot, stack) : inSlot.m_41619_())
                    stack = inventory.insertItem(i, stack, simulate);
            }
        return stack;
    }
}
