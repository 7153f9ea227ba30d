// Stand-in for Registrate's ItemEntry.
package com.tterrag.registrate.util.entry;

import java.util.function.*;
import net.minecraft.world.item.*;

public class ItemEntry<T extends Item> extends RegistryEntry<T> {
	public ItemEntry(Supplier<T> v) { super(v); }
}
