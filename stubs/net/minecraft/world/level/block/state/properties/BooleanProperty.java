// Stand-in for Minecraft's BooleanProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class BooleanProperty extends Property<Boolean> {
	private BooleanProperty(String n) { super(n, List.of(true, false)); }
	public static BooleanProperty m_61465_(String n) { return new BooleanProperty(n); }
}
