// Stand-in for Registrate's BlockBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.*;
import com.tterrag.registrate.util.entry.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;

public class BlockBuilder<T extends Block, P> {
	private CreateRegistrate owner;
	private String name;
	private NonNullFunction<Block.Properties, T> factory;
	private Function<Block.Properties, Block.Properties> props = p -> p;
	private final List<NonNullConsumer<? super T>> cbs = new ArrayList<>();
	private BlockEntry<T> entry;
	public BlockBuilder(CreateRegistrate o, String n, NonNullFunction<Block.Properties, T> f) { owner = o; name = n; factory = f; }
	public BlockBuilder<T, P> properties(NonNullUnaryOperator<Block.Properties> op) { props = props.andThen(op); return this; }
	public BlockBuilder<T, P> onRegister(NonNullConsumer<? super T> c) { cbs.add(c); return this; }
	public ItemBuilder<BlockItem, BlockBuilder<T, P>> item() { return new ItemBuilder<>(owner, this, name, p -> new BlockItem(entry.get(), p)); }
	/**
	 * No default blockstate, loot table or lang data is generated here, unlike Registrate, whose
	 * block builders add those providers unless told otherwise.
	 */
	public BlockEntry<T> register() { return entry = owner.declare(BuiltInRegistries.BLOCK, name, () -> factory.apply(props.apply(Block.Properties.of())), cbs, BlockEntry::new); }
}
