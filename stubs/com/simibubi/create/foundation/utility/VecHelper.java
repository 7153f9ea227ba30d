// Stand-in for Create's VecHelper: vector shortcuts.
package com.simibubi.create.foundation.utility;

import net.minecraft.core.Vec3i;
import net.minecraft.world.phys.Vec3;

public class VecHelper {
	// Pixel (1/16 block) coordinates to block coordinates.
	public static Vec3 voxelSpace(double x, double y, double z) {
		return new Vec3(x, y, z).scale(1 / 16d);
	}

	public static Vec3 getCenterOf(Vec3i pos) {
		return Vec3.atCenterOf(pos);
	}
}
