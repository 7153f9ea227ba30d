// Stand-in for Forge's EventBus: calls an event's listeners by priority.
package net.minecraftforge.eventbus;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record L(EventPriority p, Class<?> t, Consumer<Event> c) {}
	private final List<L> ls = new ArrayList<>();
	public <T extends Event> void addListener(EventPriority p, boolean rc, Class<T> t, Consumer<T> c) { ls.add(new L(p, t, e -> c.accept(t.cast(e)))); }
	public boolean post(Event e) {
		// Stable: ties keep registration order.
		ls.stream().filter(l -> l.t.isInstance(e)).sorted(Comparator.comparing(L::p)).toList().forEach(l -> l.c.accept(e));
		return false;
	}
}
