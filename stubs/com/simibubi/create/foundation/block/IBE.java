// Stand-in for Create's IBE.
package com.simibubi.create.foundation.block;

import com.simibubi.create.foundation.blockEntity.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface IBE<T extends BlockEntity> extends EntityBlock {
	Class<T> getBlockEntityClass();
	BlockEntityType<? extends T> getBlockEntityType();
	default BlockEntity newBlockEntity(BlockPos p, BlockState s) { return getBlockEntityType().create(p, s); }
	default <S extends BlockEntity> BlockEntityTicker<S> getTicker(Level l, BlockState s, BlockEntityType<S> t) {
		// This ticks the entity directly, while Create's ticker first gives a block entity that
		// has no level the ticking level.
		return SmartBlockEntity.class.isAssignableFrom(getBlockEntityClass()) ? (a, b, c, be) -> ((SmartBlockEntity) be).tick() : null;
	}
	default void withBlockEntityDo(BlockGetter w, BlockPos p, Consumer<T> f) { getBlockEntityOptional(w, p).ifPresent(f); }
	default InteractionResult onBlockEntityUse(BlockGetter w, BlockPos p, Function<T, InteractionResult> f) { return getBlockEntityOptional(w, p).map(f).orElse(InteractionResult.PASS); }
	default Optional<T> getBlockEntityOptional(BlockGetter w, BlockPos p) { return Optional.ofNullable(w.getBlockEntity(p)).filter(getBlockEntityClass()::isInstance).map(getBlockEntityClass()::cast); }
}
