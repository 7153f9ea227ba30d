// Stand-in for Create's ConfigBase: named config values with defaults and bounds, defined into a ForgeConfigSpec.
package com.simibubi.create.foundation.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraftforge.common.ForgeConfigSpec;

public abstract class ConfigBase {
	public ForgeConfigSpec specification;
	private final List<CValue<?>> values = new ArrayList<>();

	public abstract String getName();

	public void registerAll(ForgeConfigSpec.Builder builder) {
		values.forEach(v -> builder.define(v.name, v));
	}

	private <V extends CValue<?>> V add(V v) {
		values.add(v);
		return v;
	}

	protected ConfigGroup group(int depth, String name, String... comment) {
		return new ConfigGroup(depth, name);
	}

	protected ConfigInt i(int current, int min, int max, String name, String... comment) {
		return add(new ConfigInt(name, current, min, max));
	}

	protected ConfigInt i(int current, int min, String name, String... comment) {
		return i(current, min, Integer.MAX_VALUE, name, comment);
	}

	protected ConfigInt i(int current, String name, String... comment) {
		return i(current, Integer.MIN_VALUE, name, comment);
	}

	protected ConfigFloat f(float current, float min, float max, String name, String... comment) {
		return add(new ConfigFloat(name, current, min, max));
	}

	protected ConfigBool b(boolean current, String name, String... comment) {
		return add(new ConfigBool(name, current));
	}

	public record ConfigGroup(int depth, String name) {
	}

	public static class CValue<T extends Comparable<T>> implements Supplier<T> {
		final String name;
		final T def, min, max;
		T value;

		CValue(String name, T def, T min, T max) {
			this.name = name;
			this.def = value = def;
			this.min = min;
			this.max = max;
		}

		public T get() {
			return value;
		}

		public void set(T v) {
			value = v.compareTo(min) < 0 ? min : v.compareTo(max) > 0 ? max : v;
		}

		public T getDefault() {
			return def;
		}
	}

	public static class ConfigInt extends CValue<Integer> {
		ConfigInt(String name, int def, int min, int max) {
			super(name, def, min, max);
		}
	}

	public static class ConfigFloat extends CValue<Float> {
		ConfigFloat(String name, float def, float min, float max) {
			super(name, def, min, max);
		}
	}

	public static class ConfigBool extends CValue<Boolean> {
		ConfigBool(String name, boolean def) {
			super(name, def, false, true);
		}
	}
}
