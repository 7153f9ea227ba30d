// Stand-in for Forge's IItemHandler: an inventory as numbered slots.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public interface IItemHandler {
	int getSlots();
	ItemStack getStackInSlot(int i);
	ItemStack insertItem(int i, ItemStack s, boolean sim);
	ItemStack extractItem(int i, int n, boolean sim);
	int getSlotLimit(int i);
	boolean isItemValid(int i, ItemStack s);
}
