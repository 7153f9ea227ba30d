// Stand-in for Flywheel's PartialModel: names a block model that is drawn apart from any block.
package com.jozufozu.flywheel.core;

import net.minecraft.resources.ResourceLocation;

public class PartialModel {
	private final ResourceLocation location;

	public PartialModel(ResourceLocation location) { this.location = location; }

	public ResourceLocation getLocation() { return location; }
}
