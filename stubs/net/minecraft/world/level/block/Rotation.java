// Stand-in for Minecraft's Rotation: quarter turns about the vertical axis.
package net.minecraft.world.level.block;

import com.mojang.math.OctahedralGroup;
import java.util.List;
import net.minecraft.core.Direction;

public enum Rotation {
    NONE(OctahedralGroup.IDENTITY), CLOCKWISE_90(OctahedralGroup.ROT_90_Y_NEG),
    CLOCKWISE_180(OctahedralGroup.ROT_180_FACE_XZ), COUNTERCLOCKWISE_90(OctahedralGroup.ROT_90_Y_POS);

    private final OctahedralGroup group;

    Rotation(OctahedralGroup group) { this.group = group; }

    public OctahedralGroup m_55948_() { return group; }

    public Direction m_55954_(Direction d) {
        if (d.getAxis() == Direction.Axis.Y) return d;
        List<Direction> cw = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
        return cw.get((cw.indexOf(d) + ordinal()) % 4);
    }
}
