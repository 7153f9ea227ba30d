// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public final class ItemStack {
	// No item, so Items is not loaded.
	public static final ItemStack EMPTY = new ItemStack(null, 0), f_41583_ = EMPTY;
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(ItemLike i) { this(i, 1); }
	public ItemStack(ItemLike i, int n) { item = i == null ? null : i.asItem(); count = n; }
	public static ItemStack of(CompoundTag t) {
		ItemStack s = new ItemStack(BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(t.getString("id"))), t.getByte("Count"));
		// The new stack shares the input's tag compound here, so editing one changes the other;
		// the real one stores a copy.
		if (t.contains("tag")) s.tag = t.getCompound("tag");
		return s;
	}
	public CompoundTag save(CompoundTag t) {
		t.putString("id", BuiltInRegistries.ITEM.getKey(m_41720_()).toString());
		t.putByte("Count", (byte) count);
		if (tag != null) t.put("tag", tag.copy());
		return t;
	}
	public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public ItemStack m_41777_() { return copyWithCount(count); }
	public ItemStack copyWithCount(int n) {
		if (m_41619_()) return EMPTY;
		ItemStack s = new ItemStack(item, n);
		if (tag != null) s.tag = tag.copy();
		return s;
	}
	public boolean m_150930_(Item i) { return m_41720_() == i; }
	public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }
	public CompoundTag getTag() { return tag; }
	public CompoundTag getOrCreateTag() { return tag == null ? tag = new CompoundTag() : tag; }
	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
}
