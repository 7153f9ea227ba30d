// Stand-in for Minecraft's Mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import static net.minecraft.core.Direction.Axis.*;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;
	public Rotation m_54846_(Direction d) { return d.getAxis() == (this == LEFT_RIGHT ? Z : this == FRONT_BACK ? X : null) ? Rotation.CLOCKWISE_180 : Rotation.NONE; }
}
