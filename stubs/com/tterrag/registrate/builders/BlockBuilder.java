// Stand-in for Registrate's BlockBuilder: collects a block's properties and callbacks, then declares it.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class BlockBuilder<T extends Block, P> {
	private final CreateRegistrate owner;
	private final String name;
	private final NonNullFunction<Block.Properties, T> factory;
	private Function<Block.Properties, Block.Properties> properties = p -> p;
	private final List<NonNullConsumer<? super T>> callbacks = new ArrayList<>();
	private BlockEntry<T> entry;

	public BlockBuilder(CreateRegistrate owner, P parent, String name, NonNullFunction<Block.Properties, T> factory) {
		this.owner = owner;
		this.name = name;
		this.factory = factory;
	}

	public BlockBuilder<T, P> properties(NonNullUnaryOperator<Block.Properties> op) {
		properties = properties.andThen(op);
		return this;
	}

	public BlockBuilder<T, P> onRegister(NonNullConsumer<? super T> callback) {
		callbacks.add(callback);
		return this;
	}

	public ItemBuilder<BlockItem, BlockBuilder<T, P>> item() {
		// the block is read when the item is made, after the block's registration
		return new ItemBuilder<>(owner, this, name, p -> new BlockItem(entry.get(), p));
	}

	public BlockBuilder<T, P> simpleItem() { return item().build(); }

	public BlockEntry<T> register() {
		return entry = owner.declare(BuiltInRegistries.BLOCK, name, () -> factory.apply(properties.apply(Block.Properties.of())), callbacks, BlockEntry::new);
	}
}
