// Stand-in for Registrate's BlockEntityEntry.
package com.tterrag.registrate.util.entry;

import java.util.function.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityEntry<T extends BlockEntity> extends RegistryEntry<BlockEntityType<T>> {
	public BlockEntityEntry(Supplier<BlockEntityType<T>> v) { super(v); }
}
