// Stand-in for Minecraft's Blocks: air, stone and dirt, registered as minecraft:*.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public class Blocks {
    public static final Block AIR = reg("air", Block.Properties.of().noCollission()), f_50016_ = AIR,
        STONE = reg("stone", Block.Properties.of()), DIRT = reg("dirt", Block.Properties.of());

    private static Block reg(String id, Block.Properties p) { return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation(id), new Block(p)); }

    // Loads Items (their BlockItems) once the blocks exist.
    static { Object air = Items.AIR; }
}
