// Stand-in for Registrate's BlockEntry: a RegistryEntry for a block.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntry<T extends Block> extends RegistryEntry<T> {
	public BlockEntry(ResourceLocation id, Supplier<T> value) { super(id, value); }

	public boolean has(BlockState state) { return state.is(get()); }

	public BlockState getDefaultState() { return get().defaultBlockState(); }

	public ItemStack asStack() { return new ItemStack(get()); }
}
