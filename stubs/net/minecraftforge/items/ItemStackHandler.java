// Stand-in for Forge's ItemStackHandler: stack slots, saved as NBT.
package net.minecraftforge.items;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected ItemStack[] stacks;
	public ItemStackHandler() { this(1); }
	public ItemStackHandler(int n) { setSize(n); }
	private void setSize(int n) { Arrays.fill(stacks = new ItemStack[n], ItemStack.f_41583_); }
	public int getSlots() { return stacks.length; }
	/**
	 * Out-of-range slots throw the array's exception here; Forge throws its own RuntimeException
	 * naming the range.
	 */
	public ItemStack getStackInSlot(int i) { return stacks[i]; }
	public void setStackInSlot(int i, ItemStack s) { stacks[i] = s; onContentsChanged(i); }
	public int getSlotLimit(int i) { return 64; }
	public boolean isItemValid(int i, ItemStack s) { return true; }
	protected void onContentsChanged(int i) {}
	public ItemStack insertItem(int i, ItemStack s, boolean sim) {
		var e = stacks[i];
		if (s.m_41619_() || !isItemValid(i, s) || !e.m_41619_() && !ItemStack.isSameItemSameTags(e, s)) return s;
		int n = Math.min(s.m_41613_(), Math.min(getSlotLimit(i), s.getMaxStackSize()) - e.m_41613_());
		if (n <= 0) return s;
		if (!sim) setStackInSlot(i, s.copyWithCount(e.m_41613_() + n));
		return n == s.m_41613_() ? ItemStack.f_41583_ : s.copyWithCount(s.m_41613_() - n);
	}
	public ItemStack extractItem(int i, int a, boolean sim) {
		var e = stacks[i];
		int n = Math.min(a, Math.min(e.m_41613_(), e.getMaxStackSize()));
		if (n <= 0) return ItemStack.f_41583_;
		if (!sim) setStackInSlot(i, n == e.m_41613_() ? ItemStack.f_41583_ : e.copyWithCount(e.m_41613_() - n));
		return e.copyWithCount(n);
	}
	public CompoundTag serializeNBT() {
		var l = new ListTag();
		for (int i = 0; i < stacks.length; i++) if (!stacks[i].m_41619_()) {
			var t = new CompoundTag();
			t.putInt("Slot", i);
			l.add(stacks[i].save(t));
		}
		var t = new CompoundTag();
		t.put("Items", l);
		t.putInt("Size", stacks.length);
		return t;
	}
	public void deserializeNBT(CompoundTag t) {
		setSize(t.contains("Size") ? t.getInt("Size") : stacks.length);
		var l = t.getList("Items", Tag.TAG_COMPOUND);
		// Slot numbers are not range-checked here, so one outside Size throws; Forge skips such
		// entries and then calls onLoad.
		for (int i = 0; i < l.size(); i++) stacks[l.getCompound(i).getInt("Slot")] = ItemStack.of(l.getCompound(i));
	}
}
