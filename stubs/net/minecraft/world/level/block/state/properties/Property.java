// Stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

/**
 * Equal only by identity here; Minecraft compares name and value class.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;
	protected Property(String n, List<T> v) { name = n; values = v; }
	public String getName() { return name; }
	public List<T> getPossibleValues() { return values; }
	public String getName(T v) { return v.toString().toLowerCase(Locale.ROOT); }
	public Optional<T> getValue(String s) { return values.stream().filter(v -> getName(v).equals(s)).findFirst(); }
}
