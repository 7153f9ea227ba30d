// Stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface BlockGetter {
	BlockState getBlockState(BlockPos p);
	BlockEntity getBlockEntity(BlockPos p);
	default BlockState m_8055_(BlockPos p) { return getBlockState(p); }
	default BlockEntity m_7702_(BlockPos p) { return getBlockEntity(p); }
}
