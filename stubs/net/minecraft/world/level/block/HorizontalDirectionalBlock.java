// Stand-in for Minecraft's HorizontalDirectionalBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;
import static net.minecraft.core.Direction.*;

public abstract class HorizontalDirectionalBlock extends Block {
	public static final DirectionProperty f_54117_ = DirectionProperty.create("facing", NORTH, EAST, SOUTH, WEST);
	protected HorizontalDirectionalBlock(Properties p) { super(p); }
}
