// Stand-in for Forge's GatherDataEvent: mods add data providers to it.
package net.minecraftforge.data.event;

import net.minecraft.data.*;
import net.minecraftforge.eventbus.api.*;

public class GatherDataEvent extends Event {
	private final DataGenerator g;
	public GatherDataEvent(DataGenerator g) { this.g = g; }
	public DataGenerator getGenerator() { return g; }
}
