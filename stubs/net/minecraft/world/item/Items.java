// Stand-in for Minecraft's Items: the items of Blocks' air, stone and dirt, registered as minecraft:*.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = reg("air", Blocks.AIR), STONE = reg("stone", Blocks.STONE), DIRT = reg("dirt", Blocks.DIRT);

    private static Item reg(String id, Block b) { return Registry.register(BuiltInRegistries.ITEM, new ResourceLocation(id), new BlockItem(b, new Item.Properties())); }
}
