// Stand-in for Create's MovementBehaviour.
package com.simibubi.create.content.contraptions.behaviour;

import com.jozufozu.flywheel.core.virtual.*;
import com.simibubi.create.content.contraptions.render.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;

/**
 * Create's interface has further hooks, such as startMoving and stopMoving.
 */
public interface MovementBehaviour {
	default void tick(MovementContext c) {}
	default void visitNewPosition(MovementContext c, BlockPos p) {}
	default void onDisabledByControls(MovementContext c) {}
	default boolean mustTickWhileDisabled() { return false; }
	default void writeExtraData(MovementContext c) {}
	default void renderInContraption(MovementContext c, VirtualRenderWorld w, ContraptionMatrices m, MultiBufferSource b) {}
}
