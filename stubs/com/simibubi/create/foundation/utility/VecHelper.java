// Stand-in for Create's VecHelper.
package com.simibubi.create.foundation.utility;

import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public class VecHelper {
	public static Vec3 voxelSpace(double x, double y, double z) { return new Vec3(x, y, z).scale(1 / 16d); }
	public static Vec3 getCenterOf(Vec3i p) { return Vec3.atCenterOf(p); }
}
