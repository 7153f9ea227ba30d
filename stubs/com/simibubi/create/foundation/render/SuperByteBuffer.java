// Stand-in for Create's SuperByteBuffer: a unit cube.
package com.simibubi.create.foundation.render;

import com.mojang.blaze3d.vertex.*;
import org.joml.*;

public class SuperByteBuffer {
	private final Matrix4f t = new Matrix4f();
	public SuperByteBuffer translate(double x, double y, double z) { t.translate((float) x, (float) y, (float) z); return this; }
	public SuperByteBuffer translateY(double y) { return translate(0, y, 0); }
	public SuperByteBuffer translateBack(double x, double y, double z) { return translate(-x, -y, -z); }
	public SuperByteBuffer rotateXRadians(double a) { t.rotateX((float) a); return this; }
	public SuperByteBuffer rotateYRadians(double a) { t.rotateY((float) a); return this; }
	public SuperByteBuffer rotateZRadians(double a) { t.rotateZ((float) a); return this; }
	public SuperByteBuffer scale(float x, float y, float z) { t.scale(x, y, z); return this; }
	public SuperByteBuffer disableDiffuse() { return this; }
	public SuperByteBuffer light(int l) { return this; }
	/**
	 * Emits eight unit-cube corners, ignoring diffuse and light, where Create draws the baked
	 * model with both applied.
	 */
	public void renderInto(PoseStack ms, VertexConsumer c) {
		var m = new Matrix4f(ms.last().pose()).mul(t);
		var v = new Vector3f();
		for (int i = 0; i < 8; i++) {
			m.transformPosition(i & 1, i >> 1 & 1, i >> 2 & 1, v);
			c.vertex(v.x, v.y, v.z).endVertex();
		}
		t.identity();
	}
}
