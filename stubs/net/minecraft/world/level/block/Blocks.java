// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class Blocks {
	public static final Block AIR = reg("air", Block.Properties.of().noCollission()), f_50016_ = AIR, STONE = reg("stone", Block.Properties.of()), DIRT = reg("dirt", Block.Properties.of()), SNOW_BLOCK = reg("snow_block", Block.Properties.of());
	private static Block reg(String id, Block.Properties p) { return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation(id), new Block(p)); }
	// Then Items, with their BlockItems.
	static { Object a = Items.AIR; }
}
