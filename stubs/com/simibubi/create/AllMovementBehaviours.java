// Stand-in for Create's AllMovementBehaviours: the movement behaviour of each block that has one.
package com.simibubi.create;

import com.simibubi.create.content.contraptions.behaviour.MovementBehaviour;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class AllMovementBehaviours {
	private static final Map<Block, MovementBehaviour> BEHAVIOURS = new HashMap<>();

	public static void registerBehaviour(Block block, MovementBehaviour behaviour) { BEHAVIOURS.put(block, behaviour); }

	public static MovementBehaviour getBehaviour(BlockState state) { return BEHAVIOURS.get(state.getBlock()); }

	public static <B extends Block> NonNullConsumer<? super B> movementBehaviour(MovementBehaviour behaviour) {
		return b -> registerBehaviour(b, behaviour);
	}
}
