// Stand-in for Create's TrackBlock: a plain block marking train track.
package com.simibubi.create.content.trains.track;

import net.minecraft.world.level.block.Block;

public class TrackBlock extends Block {
	public TrackBlock(Properties properties) {
		super(properties);
	}
}
