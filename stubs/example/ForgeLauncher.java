// Example launcher: loads the mod as Forge would; prints or runs datagen.
package example;

import java.nio.file.*;
import java.util.function.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;

public class ForgeLauncher {
	private static String modId;
	public static synchronized void load() {
		if (modId != null) return;
		try {
			var c = Class.forName("com.telsatix.moderntrainparts.forge.ModerntrainpartsForge");
			var m = c.getAnnotation(Mod.class);
			if (m == null) throw new IllegalStateException(c + " has no @Mod");
			modId = m.value();
			var bus = FMLJavaModLoadingContext.get().modEventBus = new EventBus();
			ModLoadingContext.get().activeModId = modId;
			c.getConstructor().newInstance();
			// One RegisterEvent stands for all registries, while Forge posts one per registry.
			bus.post(new RegisterEvent());
			bus.post(new FMLCommonSetupEvent());
			// Client setup always runs here, while Forge fires it only on a physical client.
			bus.post(new FMLClientSetupEvent());
		} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
		var r = new AddReloadListenerEvent();
		MinecraftForge.EVENT_BUS.post(r);
		var d = ResourceManager.forClasspath("data");
		// Each listener reloads synchronously from the classpath data, while vanilla reloads run
		// asynchronously in prepare and apply stages.
		r.getListeners().forEach(l -> l.reload(d));
	}
	public static void main(String[] args) throws Exception {
		load();
		if (args.length > 0) {
			var g = new DataGenerator(Path.of(args[0]));
			FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(g));
			g.run();
			return;
		}
		print("Blocks", BuiltInRegistries.BLOCK, b -> "");
		print("Block entities", BuiltInRegistries.BLOCK_ENTITY_TYPE, t -> BlockEntityRenderers.PROVIDERS.containsKey(t) ? " (renderer)" : " (no renderer)");
		print("Items", BuiltInRegistries.ITEM, i -> "");
		print("Creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB, t -> " \"" + t.getDisplayName().getString() + "\" "
				+ t.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.m_41720_())).toList());
		for (var c : ModLoadingContext.get().getConfigs()) {
			System.out.println(c.getType() + " config of " + c.getModId() + ":");
			c.getSpec().getValues().forEach((p, v) -> System.out.println("  " + p + " = " + v.get()));
		}
		for (var ch : NetworkRegistry.getChannels())
			System.out.println("Packets on " + ch.getName() + ": " + ch.getMessageTypes().stream().map(Class::getSimpleName).toList());
	}
	private static <T> void print(String t, Registry<T> r, Function<T, String> f) {
		System.out.println(t + ":");
		r.keySet().stream().filter(id -> id.getNamespace().equals(modId)).forEach(id -> System.out.println("  " + id + f.apply(r.m_7745_(id))));
	}
}
