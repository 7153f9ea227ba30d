// Stand-in for Create's ContraptionMatrices: the pose stacks a contraption is rendered with.
package com.simibubi.create.content.contraptions.render;

import com.mojang.blaze3d.vertex.PoseStack;

public class ContraptionMatrices {
	private final PoseStack model = new PoseStack(), viewProjection = new PoseStack();

	public PoseStack getModel() { return model; }

	public PoseStack getViewProjection() { return viewProjection; }
}
