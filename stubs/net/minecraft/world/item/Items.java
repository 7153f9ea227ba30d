// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Items {
	public static final Item AIR = reg("air", Blocks.AIR), STONE = reg("stone", Blocks.STONE), DIRT = reg("dirt", Blocks.DIRT),
		SNOWBALL = Registry.register(BuiltInRegistries.ITEM, new ResourceLocation("snowball"), new Item(new Item.Properties().stacksTo(16)));
	private static Item reg(String id, Block b) { return Registry.register(BuiltInRegistries.ITEM, new ResourceLocation(id), new BlockItem(b, new Item.Properties())); }
}
