// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Only four registries exist here; vanilla defines many more.
 */
public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>(), f_256975_ = BLOCK;
	public static final Registry<Item> ITEM = new Registry<>(), f_257033_ = ITEM;
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
	// Registers Blocks and Items first.
	static { Object a = Blocks.AIR; }
}
