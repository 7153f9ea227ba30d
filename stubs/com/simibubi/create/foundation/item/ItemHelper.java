// Stand-in for Create's ItemHelper.
package com.simibubi.create.foundation.item;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class ItemHelper {
	public static ItemStack extract(IItemHandler inv, Predicate<ItemStack> test, boolean sim) {
		var out = ItemStack.f_41583_;
		for (int i = 0; i < inv.getSlots(); i++) {
			var s = inv.getStackInSlot(i);
			if (s.m_41619_() || !test.test(s) || !out.m_41619_() && !ItemHandlerHelper.canItemStacksStack(out, s)) continue;
			var got = inv.extractItem(i, (out.m_41619_() ? s : out).getMaxStackSize() - out.m_41613_(), sim);
			if (out.m_41619_()) out = got.m_41777_();
			else out.grow(got.m_41613_());
			if (!out.m_41619_() && out.m_41613_() >= out.getMaxStackSize()) break;
		}
		return out;
	}
}
