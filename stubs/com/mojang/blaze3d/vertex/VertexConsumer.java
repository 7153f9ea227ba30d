// Stand-in for Minecraft's VertexConsumer: receives vertex positions.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer vertex(double x, double y, double z);
	void endVertex();
}
