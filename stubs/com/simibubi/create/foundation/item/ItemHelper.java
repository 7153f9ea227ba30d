// Stand-in for Create's ItemHelper: pulls one stack of a matching item out of an inventory.
package com.simibubi.create.foundation.item;

import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class ItemHelper {
	// Up to one full stack of the first matching item, gathered across slots.
	public static ItemStack extract(IItemHandler inv, Predicate<ItemStack> test, boolean simulate) {
		ItemStack out = ItemStack.f_41583_;
		for (int i = 0; i < inv.getSlots(); i++) {
			ItemStack s = inv.getStackInSlot(i);
			if (s.m_41619_() || !test.test(s) || !out.m_41619_() && !ItemHandlerHelper.canItemStacksStack(out, s))
				continue;
			ItemStack got = inv.extractItem(i, (out.m_41619_() ? s : out).getMaxStackSize() - out.m_41613_(), simulate);
			if (out.m_41619_())
				out = got.m_41777_();
			else
				out.grow(got.m_41613_());
			if (!out.m_41619_() && out.m_41613_() >= out.getMaxStackSize())
				break;
		}
		return out;
	}
}
