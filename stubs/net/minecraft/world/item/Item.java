// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int max;
	public Item(Properties p) { max = p.max; }
	public Component m_7626_(ItemStack s) { return Component.translatable(getDescriptionId()); }
	public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.').replace('/', '.'); }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public int getMaxStackSize() { return max; }
	public InteractionResult m_6225_(UseOnContext c) { return InteractionResult.PASS; }
	public Item asItem() { return this; }
	public static class Properties {
		int max = 64;
		public Properties stacksTo(int n) { max = n; return this; }
	}
}
