// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	private final List<Property<?>> props;
	private final Function<Map<Property<?>, Comparable<?>>, S> f;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private StateDefinition(List<Property<?>> ps, Function<Map<Property<?>, Comparable<?>>, S> f) { props = ps; this.f = f; }
	public Property<?> getProperty(String n) { return props.stream().filter(p -> p.getName().equals(n)).findFirst().orElse(null); }
	// The map must not change afterwards.
	public S state(Map<Property<?>, Comparable<?>> v) { return states.computeIfAbsent(v, f); }
	public S any() {
		Map<Property<?>, Comparable<?>> v = new LinkedHashMap<>();
		for (Property<?> p : props) v.put(p, p.getPossibleValues().get(0));
		return state(v);
	}
	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> props = new ArrayList<>();
		public Builder(O o) { owner = o; }
		/**
		 * Duplicate or invalid properties are added unchecked here, unlike Minecraft, which throws
		 * IllegalArgumentException.
		 */
		public Builder<O, S> m_61104_(Property<?>... ps) { props.addAll(List.of(ps)); return this; }
		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> f) { return new StateDefinition<>(List.copyOf(props), v -> f.apply(owner, v)); }
	}
}
