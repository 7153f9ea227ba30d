// Stand-in for Forge's ItemHandlerHelper: stack matching, stacked inserts.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public class ItemHandlerHelper {
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) { return !a.m_41619_() && ItemStack.isSameItemSameTags(a, b); }
	// Fills same-item stacks first, then empty slots; returns the rest.
	public static ItemStack insertItemStacked(IItemHandler h, ItemStack s, boolean sim) {
		if (h != null)
			for (int p = 0; p < 2; p++)
				for (int i = 0; i < h.getSlots() && !s.m_41619_(); i++) {
					var in = h.getStackInSlot(i);
					if (p == 0 ? canItemStacksStack(in, s) : in.m_41619_()) s = h.insertItem(i, s, sim);
				}
		return s;
	}
}
