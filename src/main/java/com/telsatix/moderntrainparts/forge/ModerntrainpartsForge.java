/*
 * Forge entry point. The constructor registers the configs, hooks data generation, runs the shared
 * init, and adds listeners for client setup, bulk storage data reloads and player logins.
 */
package com.telsatix.moderntrainparts.forge;

import com.telsatix.moderntrainparts.Moderntrainparts;
import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.content.bulkStorage.forge.BulkStorageItemManagerImpl;
import com.telsatix.moderntrainparts.init.MTPPartialModels;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Moderntrainparts.MOD_ID)
public class ModerntrainpartsForge {
	public ModerntrainpartsForge() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Configs are registered first, before anything else in this constructor runs.
		MTPConfigs.register(ModLoadingContext.get());
		// Added before init() so the providers exist when the registrate's own data listener runs.
		modBus.addListener(EventPriority.NORMAL, false, GatherDataEvent.class, e -> Moderntrainparts.gatherData(e.getGenerator()));
		// Registration and other setup shared across platforms runs from here.
		Moderntrainparts.init();
		// Partial models are set up on client setup, which a dedicated server never fires.
		modBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, e -> MTPPartialModels.init());
		// Reload and login events go on the game-wide Forge bus, not the mod bus.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, AddReloadListenerEvent.class, BulkStorageItemManagerImpl::onAddReloadListeners);
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerEvent.PlayerLoggedInEvent.class, BulkStorageItemManagerImpl::onPlayerLoggedIn);
	}
}
