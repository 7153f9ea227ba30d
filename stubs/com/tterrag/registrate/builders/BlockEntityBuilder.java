// Stand-in for Registrate's BlockEntityBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.*;
import com.tterrag.registrate.util.entry.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityBuilder<T extends BlockEntity, P> {
	public interface BlockEntityFactory<T extends BlockEntity> { T create(BlockEntityType<T> t, BlockPos p, BlockState s); }
	private CreateRegistrate owner;
	private String name;
	private BlockEntityFactory<T> factory;
	private final List<NonNullSupplier<? extends Block>> blocks = new ArrayList<>();
	private Runnable renderer;
	private BlockEntityEntry<T> entry;
	public BlockEntityBuilder(CreateRegistrate o, String n, BlockEntityFactory<T> f) { owner = o; name = n; factory = f; }
	public BlockEntityBuilder<T, P> validBlock(NonNullSupplier<? extends Block> b) { blocks.add(b); return this; }
	@SuppressWarnings("unchecked")
	public BlockEntityBuilder<T, P> renderer(NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> r) {
		renderer = () -> BlockEntityRenderers.register(entry.get(), c -> (BlockEntityRenderer<T>) r.get().apply(c));
		return this;
	}
	public BlockEntityEntry<T> register() {
		entry = owner.declare(BuiltInRegistries.BLOCK_ENTITY_TYPE, name, () -> new BlockEntityType<T>((p, s) -> factory.create(entry.get(), p, s),
			blocks.stream().<Block>map(NonNullSupplier::get).collect(Collectors.toSet())), List.of(), BlockEntityEntry::new);
		if (renderer != null) owner.onClientSetup(renderer);
		return entry;
	}
}
