// Stand-in for Minecraft's PoseStack: a stack of JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Pose> stack = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
	public void m_85836_() { stack.push(new Pose(new Matrix4f(last().pose()))); }
	public void m_85837_(double x, double y, double z) { last().pose().translate((float) x, (float) y, (float) z); }
	public void m_85849_() { stack.pop(); }
	public Pose last() { return stack.peek(); }
	/**
	 * Unlike Minecraft's Pose, this keeps no normal matrix.
	 */
	public record Pose(Matrix4f pose) {}
}
