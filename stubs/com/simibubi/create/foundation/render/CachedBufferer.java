// Stand-in for Create's CachedBufferer: one SuperByteBuffer per partial model and block state.
package com.simibubi.create.foundation.render;

import com.jozufozu.flywheel.core.PartialModel;
import java.util.*;
import net.minecraft.world.level.block.state.BlockState;

public class CachedBufferer {
	private static final Map<Object, SuperByteBuffer> CACHE = new HashMap<>();

	public static SuperByteBuffer partial(PartialModel model, BlockState state) {
		return CACHE.computeIfAbsent(List.of(model, state), k -> new SuperByteBuffer());
	}

	public static SuperByteBuffer block(BlockState state) { return CACHE.computeIfAbsent(state, k -> new SuperByteBuffer()); }
}
