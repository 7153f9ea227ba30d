// Stand-in for Create's CreateRegistrate.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public class CreateRegistrate {
	private String modid;
	private final Map<Registry<?>, List<Runnable>> pending = new HashMap<>();
	private final Map<RegistryEntry<?>, List<Supplier<?>>> items = new HashMap<>();
	private final List<Runnable> client = new ArrayList<>();
	private final Map<ProviderType<?>, List<NonNullConsumer<?>>> gens = new LinkedHashMap<>();
	private RegistryEntry<CreativeModeTab> tab;
	protected CreateRegistrate(String id) { modid = id; }
	public static CreateRegistrate create(String id) { return new CreateRegistrate(id); }
	public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String n, NonNullFunction<Block.Properties, T> f) { return new BlockBuilder<>(this, n, f); }
	public <T extends Item> ItemBuilder<T, CreateRegistrate> item(String n, NonNullFunction<Item.Properties, T> f) { return new ItemBuilder<>(this, this, n, f); }
	public <T extends BlockEntity> BlockEntityBuilder<T, CreateRegistrate> blockEntity(String n, BlockEntityBuilder.BlockEntityFactory<T> f) { return new BlockEntityBuilder<>(this, n, f); }
	public RegistryEntry<CreativeModeTab> defaultCreativeTab(String n, Consumer<CreativeModeTab.Builder> config) {
		List<Supplier<?>> list = new ArrayList<>();
		tab = declare(BuiltInRegistries.CREATIVE_MODE_TAB, n, () -> { var b = CreativeModeTab.builder(); config.accept(b); return b.build(); },
			List.of(t -> list.forEach(i -> t.getDisplayItems().add(new ItemStack((Item) i.get())))), RegistryEntry::new);
		items.put(tab, list);
		return tab;
	}
	public CreateRegistrate setCreativeTab(RegistryEntry<CreativeModeTab> t) { tab = t; return this; }
	public <T extends DataProvider> void addDataGenerator(ProviderType<T> t, NonNullConsumer<? extends T> g) { gens.computeIfAbsent(t, k -> new ArrayList<>()).add(g); }
	@SuppressWarnings("unchecked")
	public <T, E extends RegistryEntry<T>> E declare(Registry<? super T> r, String n, Supplier<T> f, List<NonNullConsumer<? super T>> cbs, Function<Supplier<T>, E> entry) {
		var id = new ResourceLocation(modid, n);
		pending.computeIfAbsent(r, k -> new ArrayList<>()).add(() -> { var o = Registry.register(r, id, f.get()); cbs.forEach(c -> c.accept(o)); });
		var e = entry.apply(() -> (T) r.m_7745_(id));
		if (r == BuiltInRegistries.ITEM && tab != null) items.computeIfAbsent(tab, k -> new ArrayList<>()).add(e);
		return e;
	}
	public void onClientSetup(Runnable r) { client.add(r); }
	@SuppressWarnings("unchecked")
	public void registerEventListeners(IEventBus bus) {
		// Only the block, item, block entity type and creative tab registries are filled here, in
		// that order, while Registrate registers into whichever registry an entry names.
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, e -> List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
			BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB).forEach(r -> pending.getOrDefault(r, List.of()).forEach(Runnable::run)));
		bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, e -> client.forEach(Runnable::run));
		bus.addListener(EventPriority.LOWEST, false, GatherDataEvent.class, e -> gens.forEach((t, l) -> {
			DataProvider p = t.factory().apply(modid);
			l.forEach(g -> ((NonNullConsumer<DataProvider>) g).accept(p));
			e.getGenerator().addProvider(true, p);
		}));
	}
}
