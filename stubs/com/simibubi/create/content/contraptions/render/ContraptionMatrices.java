// Stand-in for Create's ContraptionMatrices.
package com.simibubi.create.content.contraptions.render;

import com.mojang.blaze3d.vertex.*;

public class ContraptionMatrices {
	/**
	 * Both stacks stay at identity here, while Create sets them from the contraption's pose.
	 */
	private final PoseStack m = new PoseStack(), vp = new PoseStack();
	public PoseStack getModel() { return m; }
	public PoseStack getViewProjection() { return vp; }
}
