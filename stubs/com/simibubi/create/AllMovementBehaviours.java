// Stand-in for Create's AllMovementBehaviours.
package com.simibubi.create;

import com.simibubi.create.content.contraptions.behaviour.*;
import com.tterrag.registrate.util.nullness.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import java.util.*;

public class AllMovementBehaviours {
	private static final Map<Block, MovementBehaviour> MAP = new HashMap<>();
	public static MovementBehaviour getBehaviour(BlockState s) { return MAP.get(s.getBlock()); }
	/**
	 * This only reads the per-block map, while Create also asks its registered fallback providers.
	 */
	public static <B extends Block> NonNullConsumer<? super B> movementBehaviour(MovementBehaviour m) { return b -> MAP.put(b, m); }
}
