// Stand-in for Minecraft's BuiltInRegistries: the registries the mod touches.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(), f_256975_ = BLOCK;
    public static final Registry<Item> ITEM = new Registry<>(), f_257033_ = ITEM;
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();

    // Loads Blocks (which loads Items), so the vanilla entries are there before any lookup.
    static { Object air = Blocks.AIR; }
}
