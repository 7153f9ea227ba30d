// Stand-in for Create's Components.
package com.simibubi.create.foundation.utility;

import net.minecraft.network.chat.*;

public class Components {
	public static MutableComponent empty() { return Component.empty(); }
	public static MutableComponent literal(String s) { return Component.literal(s); }
	public static MutableComponent translatable(String k, Object... args) { return Component.translatable(k, args); }
}
