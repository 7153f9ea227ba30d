// Stand-in for Create's CachedBufferer.
package com.simibubi.create.foundation.render;

import com.jozufozu.flywheel.core.*;
import net.minecraft.world.level.block.state.*;
import java.util.*;

public class CachedBufferer {
	private static final Map<Object, SuperByteBuffer> CACHE = new HashMap<>();
	/**
	 * Cached buffers hold no model geometry here, unlike Create's, which bakes the model's quads.
	 */
	public static SuperByteBuffer partial(PartialModel m, BlockState s) { return CACHE.computeIfAbsent(List.of(m, s), k -> new SuperByteBuffer()); }
	public static SuperByteBuffer block(BlockState s) { return CACHE.computeIfAbsent(s, k -> new SuperByteBuffer()); }
}
