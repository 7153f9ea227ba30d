// Stand-in for Flywheel's VirtualRenderWorld.
package com.jozufozu.flywheel.core.virtual;

import net.minecraft.world.level.*;

public class VirtualRenderWorld extends Level {
	/**
	 * Only the client-side flag of l is kept, while Flywheel's version copies more of the level.
	 */
	public VirtualRenderWorld(Level l) { super(l.isClientSide); }
}
