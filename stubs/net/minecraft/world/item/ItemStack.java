// Stand-in for Minecraft's ItemStack: an item, a count and an optional tag.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public final class ItemStack {
    // Holds no item, so building it does not load Items.
    public static final ItemStack EMPTY = new ItemStack(null, 0), f_41583_ = EMPTY;
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public static ItemStack of(CompoundTag t) {
        ItemStack s = new ItemStack(BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(t.getString("id"))), t.getByte("Count"));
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

    public void setCount(int n) { count = n; }

    public void grow(int n) { count += n; }

    public void shrink(int n) { count -= n; }

    public ItemStack m_41777_() {
        if (m_41619_()) return EMPTY;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = tag.copy();
        return s;
    }

    public ItemStack copyWithCount(int n) {
        ItemStack s = m_41777_();
        if (s != EMPTY) s.count = n;
        return s;
    }

    public boolean m_150930_(Item i) { return m_41720_() == i; }

    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }

    public CompoundTag getTag() { return tag; }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void setTag(CompoundTag t) { tag = t; }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
}
