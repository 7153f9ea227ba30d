// Stand-in for Minecraft's VoxelShape: a union of boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }

    // Like the real one, fails on an empty shape.
    public AABB m_83215_() { return boxes.stream().reduce(AABB::minmax).orElseThrow(); }

    public boolean m_83281_() { return boxes.isEmpty(); }
}
