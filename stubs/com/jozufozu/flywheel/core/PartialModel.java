// Stand-in for Flywheel's PartialModel.
package com.jozufozu.flywheel.core;

import net.minecraft.resources.*;

public class PartialModel {
	public PartialModel(ResourceLocation l) {}
}
