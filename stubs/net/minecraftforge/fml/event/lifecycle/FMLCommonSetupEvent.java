// Stand-in for Forge's FMLCommonSetupEvent: work runs at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.*;

public class FMLCommonSetupEvent extends Event { public void enqueueWork(Runnable r) { r.run(); } }
