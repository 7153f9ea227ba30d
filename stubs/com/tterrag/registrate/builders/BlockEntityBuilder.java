// Stand-in for Registrate's BlockEntityBuilder: collects valid blocks and a renderer, then declares the type.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityBuilder<T extends BlockEntity, P> {
	public interface BlockEntityFactory<T extends BlockEntity> {
		T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
	}

	private final CreateRegistrate owner;
	private final String name;
	private final BlockEntityFactory<T> factory;
	private final List<NonNullSupplier<? extends Block>> blocks = new ArrayList<>();
	private NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer;
	private BlockEntityEntry<T> entry;

	public BlockEntityBuilder(CreateRegistrate owner, P parent, String name, BlockEntityFactory<T> factory) {
		this.owner = owner;
		this.name = name;
		this.factory = factory;
	}

	public BlockEntityBuilder<T, P> validBlock(NonNullSupplier<? extends Block> block) {
		blocks.add(block);
		return this;
	}

	@SafeVarargs
	public final BlockEntityBuilder<T, P> validBlocks(NonNullSupplier<? extends Block>... blocks) {
		this.blocks.addAll(Arrays.asList(blocks));
		return this;
	}

	public BlockEntityBuilder<T, P> renderer(NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer) {
		this.renderer = renderer;
		return this;
	}

	@SuppressWarnings("unchecked")
	public BlockEntityEntry<T> register() {
		entry = owner.declare(BuiltInRegistries.BLOCK_ENTITY_TYPE, name, () -> {
			Set<Block> valid = new HashSet<>();
			blocks.forEach(b -> valid.add(b.get()));
			return new BlockEntityType<T>((pos, state) -> factory.create(entry.get(), pos, state), valid);
		}, List.of(), BlockEntityEntry::new);
		if (renderer != null)
			owner.onClientSetup(() -> BlockEntityRenderers.register(entry.get(), ctx -> (BlockEntityRenderer<T>) renderer.get().apply(ctx)));
		return entry;
	}
}
