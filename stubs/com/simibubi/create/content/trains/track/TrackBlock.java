// Stand-in for Create's TrackBlock.
package com.simibubi.create.content.trains.track;

import net.minecraft.world.level.block.*;

public class TrackBlock extends Block {
	public TrackBlock(Properties p) { super(p); }
}
