// Stand-in for Minecraft's DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
	private DirectionProperty(String n, List<Direction> v) { super(n, v); }
	public static DirectionProperty create(String n, Direction... v) { return new DirectionProperty(n, List.of(v)); }
}
