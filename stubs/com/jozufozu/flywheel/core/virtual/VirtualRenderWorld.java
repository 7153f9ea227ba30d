// Stand-in for Flywheel's VirtualRenderWorld: a separate level that contraption blocks are drawn in.
package com.jozufozu.flywheel.core.virtual;

import net.minecraft.world.level.Level;

public class VirtualRenderWorld extends Level {
	public VirtualRenderWorld(Level level) {
		super(level.isClientSide);
	}
}
