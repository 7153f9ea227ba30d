// Stand-in for Create's MovementBehaviour: what a block does while it moves on a contraption.
package com.simibubi.create.content.contraptions.behaviour;

import com.jozufozu.flywheel.core.virtual.VirtualRenderWorld;
import com.simibubi.create.content.contraptions.render.ContraptionMatrices;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;

public interface MovementBehaviour {
	default void tick(MovementContext context) {}

	default void visitNewPosition(MovementContext context, BlockPos pos) {}

	default void onDisabledByControls(MovementContext context) {}

	default boolean mustTickWhileDisabled() {
		return false;
	}

	default void writeExtraData(MovementContext context) {}

	default void renderInContraption(MovementContext context, VirtualRenderWorld renderWorld, ContraptionMatrices matrices, MultiBufferSource buffer) {}
}
