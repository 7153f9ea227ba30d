// Stand-in for Forge's FMLClientSetupEvent: work runs at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.*;

public class FMLClientSetupEvent extends Event { public void enqueueWork(Runnable r) { r.run(); } }
