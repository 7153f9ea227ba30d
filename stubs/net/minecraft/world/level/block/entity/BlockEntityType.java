// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
	private final BlockEntitySupplier<? extends T> f;
	/**
	 * The set of valid blocks is ignored here, unlike Minecraft, which keeps it to check which
	 * states may hold this entity.
	 */
	public BlockEntityType(BlockEntitySupplier<? extends T> f, java.util.Set<Block> valid) { this.f = f; }
	public T create(BlockPos p, BlockState s) { return f.create(p, s); }
	public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos p, BlockState s); }
}
