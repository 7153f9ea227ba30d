// Stand-in for Create's SuperByteBuffer: a cached model (here the unit cube) drawn through a transform reset after each use.
package com.simibubi.create.foundation.render;

import com.mojang.blaze3d.vertex.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class SuperByteBuffer {
	private final Matrix4f transform = new Matrix4f();

	public SuperByteBuffer translate(double x, double y, double z) {
		transform.translate((float) x, (float) y, (float) z);
		return this;
	}

	public SuperByteBuffer translateY(double y) { return translate(0, y, 0); }

	public SuperByteBuffer translateBack(double x, double y, double z) { return translate(-x, -y, -z); }

	public SuperByteBuffer rotateXRadians(double angle) {
		transform.rotateX((float) angle);
		return this;
	}

	public SuperByteBuffer rotateYRadians(double angle) {
		transform.rotateY((float) angle);
		return this;
	}

	public SuperByteBuffer rotateZRadians(double angle) {
		transform.rotateZ((float) angle);
		return this;
	}

	public SuperByteBuffer rotateX(double degrees) { return rotateXRadians(Math.toRadians(degrees)); }

	public SuperByteBuffer rotateY(double degrees) { return rotateYRadians(Math.toRadians(degrees)); }

	public SuperByteBuffer rotateZ(double degrees) { return rotateZRadians(Math.toRadians(degrees)); }

	public SuperByteBuffer scale(float factor) { return scale(factor, factor, factor); }

	public SuperByteBuffer scale(float x, float y, float z) {
		transform.scale(x, y, z);
		return this;
	}

	// shading and light leave the drawn vertex positions unchanged
	public SuperByteBuffer disableDiffuse() { return this; }

	public SuperByteBuffer light(int light) { return this; }

	public void renderInto(PoseStack ms, VertexConsumer consumer) {
		Matrix4f m = new Matrix4f(ms.last().pose()).mul(transform);
		Vector3f v = new Vector3f();
		for (int i = 0; i < 8; i++) {
			m.transformPosition(i & 1, i >> 1 & 1, i >> 2 & 1, v);
			consumer.vertex(v.x, v.y, v.z).endVertex();
		}
		transform.identity();
	}
}
