// Stand-in for Create's Components: shortcuts to make chat components.
package com.simibubi.create.foundation.utility;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Components {
	public static MutableComponent empty() {
		return Component.empty();
	}

	public static MutableComponent literal(String text) {
		return Component.literal(text);
	}

	public static MutableComponent translatable(String key, Object... args) {
		return Component.translatable(key, args);
	}
}
