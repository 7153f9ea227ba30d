// Stand-in for Create's VersionedInventoryWrapper.
package com.simibubi.create.foundation.blockEntity.behaviour.inventory;

import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

/**
 * Only forwards calls; Create's wrapper also keeps a version count of changes.
 */
public record VersionedInventoryWrapper(IItemHandlerModifiable inv) implements IItemHandlerModifiable {
	public int getSlots() { return inv.getSlots(); }
	public ItemStack getStackInSlot(int i) { return inv.getStackInSlot(i); }
	public ItemStack insertItem(int i, ItemStack s, boolean sim) { return inv.insertItem(i, s, sim); }
	public ItemStack extractItem(int i, int n, boolean sim) { return inv.extractItem(i, n, sim); }
	public int getSlotLimit(int i) { return inv.getSlotLimit(i); }
	public boolean isItemValid(int i, ItemStack s) { return inv.isItemValid(i, s); }
	public void setStackInSlot(int i, ItemStack s) { inv.setStackInSlot(i, s); }
}
