// Stand-in for Forge's ForgeConfigSpec: values by path, in order.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

public record ForgeConfigSpec(Map<String, Supplier<?>> getValues) {
	public static class Builder {
		private final Map<String, Supplier<?>> v = new LinkedHashMap<>();
		public Builder define(String p, Supplier<?> s) { v.put(p, s); return this; }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(new LinkedHashMap<>(v)); }
	}
}
