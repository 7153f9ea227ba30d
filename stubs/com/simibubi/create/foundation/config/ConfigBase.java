// Stand-in for Create's ConfigBase: named values with a default, bounds and a current value.
package com.simibubi.create.foundation.config;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.common.*;

public abstract class ConfigBase {
	public ForgeConfigSpec specification;
	private final List<CValue<?>> values = new ArrayList<>();
	public abstract String getName();
	public void registerAll(ForgeConfigSpec.Builder b) { values.forEach(v -> b.define(v.name, v)); }
	private <V extends CValue<?>> V add(V v) { values.add(v); return v; }
	/**
	 * The trailing comment strings given to this and the value factories below are dropped in this
	 * stub, while Create passes them to the Forge config builder as comments on each value.
	 */
	protected ConfigGroup group(int d, String n, String... c) { return new ConfigGroup(d, n); }
	protected ConfigInt i(int v, int lo, int hi, String n, String... c) { return add(new ConfigInt(n, v, lo, hi)); }
	protected ConfigInt i(int v, int lo, String n, String... c) { return add(new ConfigInt(n, v, lo, null)); }
	protected ConfigInt i(int v, String n, String... c) { return add(new ConfigInt(n, v, null, null)); }
	protected ConfigFloat f(float v, float lo, float hi, String n, String... c) { return add(new ConfigFloat(n, v, lo, hi)); }
	protected ConfigBool b(boolean v, String n, String... c) { return add(new ConfigBool(n, v)); }
	public record ConfigGroup(int depth, String name) {}
	public static class CValue<T extends Comparable<T>> implements Supplier<T> {
		final String name;
		final T lo, hi;
		T value;
		CValue(String n, T v, T lo, T hi) { name = n; value = v; this.lo = lo; this.hi = hi; }
		public T get() { return value; }
		public void set(T v) { value = lo != null && v.compareTo(lo) < 0 ? lo : hi != null && v.compareTo(hi) > 0 ? hi : v; }
	}
	public static class ConfigInt extends CValue<Integer> {
		ConfigInt(String n, int v, Integer lo, Integer hi) { super(n, v, lo, hi); }
	}
	public static class ConfigFloat extends CValue<Float> {
		ConfigFloat(String n, float v, float lo, float hi) { super(n, v, lo, hi); }
	}
	public static class ConfigBool extends CValue<Boolean> {
		ConfigBool(String n, boolean v) { super(n, v, null, null); }
	}
}
