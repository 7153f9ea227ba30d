// Stand-in for Create's ValueBoxTransform: where a value box sits on a block (no rendering here).
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class ValueBoxTransform {
	public abstract static class Sided extends ValueBoxTransform {
		protected abstract Vec3 getSouthLocation();

		protected boolean isSideActive(BlockState state, Direction direction) {
			return true;
		}
	}
}
