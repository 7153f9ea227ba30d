// Stand-in for Forge's IEventBus: listeners by event class.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
	<T extends Event> void addListener(EventPriority p, boolean rc, Class<T> t, Consumer<T> c);
	boolean post(Event e);
}
