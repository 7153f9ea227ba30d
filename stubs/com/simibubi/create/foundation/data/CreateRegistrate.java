// Stand-in for Create's registrate: records declarations and registers them when the RegisterEvent fires.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public class CreateRegistrate {
	private final String modid;
	private final Map<Registry<?>, List<Runnable>> pending = new HashMap<>();
	private final Map<RegistryEntry<CreativeModeTab>, List<Supplier<?>>> tabItems = new HashMap<>();
	private final List<Runnable> clientSetup = new ArrayList<>();
	private final Map<ProviderType<?>, List<NonNullConsumer<?>>> generators = new LinkedHashMap<>();
	private RegistryEntry<CreativeModeTab> tab;

	protected CreateRegistrate(String modid) { this.modid = modid; }

	public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }

	public String getModid() { return modid; }

	public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String name, NonNullFunction<Block.Properties, T> factory) {
		return new BlockBuilder<>(this, this, name, factory);
	}

	public <T extends Item> ItemBuilder<T, CreateRegistrate> item(String name, NonNullFunction<Item.Properties, T> factory) {
		return new ItemBuilder<>(this, this, name, factory);
	}

	public <T extends BlockEntity> BlockEntityBuilder<T, CreateRegistrate> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
		return new BlockEntityBuilder<>(this, this, name, factory);
	}

	// declares the tab and makes it current; once registered it lists the items declared while it was current
	public RegistryEntry<CreativeModeTab> defaultCreativeTab(String name, Consumer<CreativeModeTab.Builder> config) {
		List<NonNullConsumer<? super CreativeModeTab>> fill = new ArrayList<>();
		RegistryEntry<CreativeModeTab> entry = declare(BuiltInRegistries.CREATIVE_MODE_TAB, name, () -> {
			CreativeModeTab.Builder builder = CreativeModeTab.builder();
			config.accept(builder);
			return builder.build();
		}, fill, RegistryEntry::new);
		fill.add(t -> tabItems.getOrDefault(entry, List.of()).forEach(i -> t.getDisplayItems().add(new ItemStack((Item) i.get()))));
		return tab = entry;
	}

	public CreateRegistrate setCreativeTab(RegistryEntry<CreativeModeTab> tab) {
		this.tab = tab;
		return this;
	}

	public <T extends DataProvider> void addDataGenerator(ProviderType<T> type, NonNullConsumer<? extends T> generator) {
		generators.computeIfAbsent(type, k -> new ArrayList<>()).add(generator);
	}

	// records the registration for the RegisterEvent and returns an entry that looks the object up
	@SuppressWarnings("unchecked")
	public <T, E extends RegistryEntry<T>> E declare(Registry<? super T> registry, String name, Supplier<T> factory,
			List<NonNullConsumer<? super T>> callbacks, BiFunction<ResourceLocation, Supplier<T>, E> entryType) {
		ResourceLocation id = new ResourceLocation(modid, name);
		pending.computeIfAbsent(registry, k -> new ArrayList<>()).add(() -> {
			T obj = Registry.register(registry, id, factory.get());
			callbacks.forEach(c -> c.accept(obj));
		});
		E entry = entryType.apply(id, () -> (T) registry.m_7745_(id));
		if (registry == BuiltInRegistries.ITEM && tab != null)
			tabItems.computeIfAbsent(tab, k -> new ArrayList<>()).add(entry);
		return entry;
	}

	public void onClientSetup(Runnable task) { clientSetup.add(task); }

	public void registerEventListeners(IEventBus bus) {
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, e -> List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
			BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB).forEach(r -> pending.getOrDefault(r, List.of()).forEach(Runnable::run)));
		bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, e -> clientSetup.forEach(Runnable::run));
		// lowest, so the mod's own listener can add its generators first
		bus.addListener(EventPriority.LOWEST, false, GatherDataEvent.class,
			e -> generators.forEach((type, gens) -> e.getGenerator().addProvider(true, provider(type, gens))));
	}

	@SuppressWarnings("unchecked")
	private <T extends DataProvider> T provider(ProviderType<T> type, List<NonNullConsumer<?>> gens) {
		T provider = type.factory().apply(modid);
		gens.forEach(g -> ((NonNullConsumer<T>) g).accept(provider));
		return provider;
	}
}
