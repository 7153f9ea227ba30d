// Stand-in for Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntry<T extends Block> extends RegistryEntry<T> {
	public BlockEntry(Supplier<T> v) { super(v); }
	public boolean has(BlockState s) { return s.is(get()); }
	public BlockState getDefaultState() { return get().defaultBlockState(); }
	public ItemStack asStack() { return new ItemStack(get()); }
}
