/*
 * Forge versions of two shared registrate steps. One sets the base creative tab, and the other
 * hooks the registrate's listeners onto this mod's event bus.
 */
package com.telsatix.moderntrainparts.forge;

import com.telsatix.moderntrainparts.Moderntrainparts;
import com.telsatix.moderntrainparts.init.MTPCreativeModeTabsInit;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModerntrainpartsImpl {
	public static void useBaseTab() {
		Moderntrainparts.registrate().setCreativeTab(MTPCreativeModeTabsInit.BASE_TAB);
	}

	public static void finalizeRegistrate() {
		Moderntrainparts.registrate().registerEventListeners(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
