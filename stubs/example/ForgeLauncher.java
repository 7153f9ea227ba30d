// Example launcher: loads the mod as Forge would, then prints what it registered or runs its data generators.
package example;

import java.nio.file.Path;
import java.util.function.Function;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

public class ForgeLauncher {
    private static final String MOD_CLASS = "com.telsatix.moderntrainparts.forge.ModerntrainpartsForge";
    private static String modId;

    public static synchronized void load() {
        if (modId != null)
            return;
        try {
            Class<?> modClass = Class.forName(MOD_CLASS);
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod == null)
                throw new IllegalStateException(MOD_CLASS + " has no @Mod");
            modId = mod.value();
            IEventBus modBus = new EventBus();
            FMLJavaModLoadingContext.get().modEventBus = modBus;
            ModLoadingContext.get().activeModId = modId;
            modClass.getConstructor().newInstance();
            modBus.post(new RegisterEvent());
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new FMLClientSetupEvent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AddReloadListenerEvent reload = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(reload);
        ResourceManager data = ResourceManager.forClasspath("data");
        reload.getListeners().forEach(listener -> listener.reload(data));
    }

    public static void main(String[] args) throws Exception {
        load();
        if (args.length > 0) {
            DataGenerator generator = new DataGenerator(Path.of(args[0]));
            FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator));
            generator.run();
            return;
        }
        print("Blocks", BuiltInRegistries.BLOCK, block -> "");
        print("Block entities", BuiltInRegistries.BLOCK_ENTITY_TYPE,
                type -> BlockEntityRenderers.PROVIDERS.containsKey(type) ? " (renderer)" : " (no renderer)");
        print("Items", BuiltInRegistries.ITEM, item -> "");
        print("Creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB, tab -> " \"" + tab.getDisplayName().getString() + "\" "
                + tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.m_41720_())).toList());
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            System.out.println(config.getType() + " config of " + config.getModId() + ":");
            config.getSpec().getValues().forEach((path, value) -> System.out.println("  " + path + " = " + value.get()));
        }
        for (SimpleChannel channel : NetworkRegistry.getChannels())
            System.out.println("Packets on " + channel.getName() + ": "
                    + channel.getMessageTypes().stream().map(Class::getSimpleName).toList());
    }

    private static <T> void print(String title, Registry<T> registry, Function<T, String> detail) {
        System.out.println(title + ":");
        for (ResourceLocation id : registry.keySet())
            if (id.getNamespace().equals(modId))
                System.out.println("  " + id + detail.apply(registry.m_7745_(id)));
    }
}
