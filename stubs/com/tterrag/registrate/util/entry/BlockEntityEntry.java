// Stand-in for Registrate's BlockEntityEntry: a RegistryEntry for a block entity type.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityEntry<T extends BlockEntity> extends RegistryEntry<BlockEntityType<T>> {
	public BlockEntityEntry(ResourceLocation id, Supplier<BlockEntityType<T>> value) { super(id, value); }

	public T create(BlockPos pos, BlockState state) { return get().create(pos, state); }
}
