// Stand-in for Create's VersionedInventoryWrapper: passes through to an inventory, counting changes made through it.
package com.simibubi.create.foundation.blockEntity.behaviour.inventory;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class VersionedInventoryWrapper implements IItemHandlerModifiable {
	private final IItemHandlerModifiable inv;
	private int version;

	public VersionedInventoryWrapper(IItemHandlerModifiable inv) {
		this.inv = inv;
	}

	public int getVersion() {
		return version;
	}

	public int getSlots() {
		return inv.getSlots();
	}

	public ItemStack getStackInSlot(int slot) {
		return inv.getStackInSlot(slot);
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack rest = inv.insertItem(slot, stack, simulate);
		if (!simulate && rest.m_41613_() != stack.m_41613_())
			version++;
		return rest;
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack out = inv.extractItem(slot, amount, simulate);
		if (!simulate && !out.m_41619_())
			version++;
		return out;
	}

	public int getSlotLimit(int slot) {
		return inv.getSlotLimit(slot);
	}

	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.isItemValid(slot, stack);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setStackInSlot(slot, stack);
		version++;
	}
}
