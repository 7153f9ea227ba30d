// Stand-in for Create's IWrenchable.
package com.simibubi.create.content.equipment.wrench;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;

public interface IWrenchable {
	/**
	 * Create's default rotates the block and succeeds; this one only passes.
	 */
	default InteractionResult onWrenched(BlockState s, UseOnContext c) { return InteractionResult.PASS; }
}
