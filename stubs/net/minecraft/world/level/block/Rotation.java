// Stand-in for Minecraft's Rotation.
package net.minecraft.world.level.block;

import com.mojang.math.*;
import java.util.*;
import net.minecraft.core.*;
import static net.minecraft.core.Direction.*;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
	public OctahedralGroup m_55948_() { return OctahedralGroup.values()[ordinal()]; }
	public Direction m_55954_(Direction d) {
		List<Direction> cw = List.of(NORTH, EAST, SOUTH, WEST);
		return d.getAxis() == Axis.Y ? d : cw.get((cw.indexOf(d) + ordinal()) % 4);
	}
}
