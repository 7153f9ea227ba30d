// Stand-in for Forge's AddReloadListenerEvent: collects reload listeners.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.eventbus.api.*;

public class AddReloadListenerEvent extends Event {
	private final List<PreparableReloadListener> l = new ArrayList<>();
	public void addListener(PreparableReloadListener r) { l.add(r); }
	public List<PreparableReloadListener> getListeners() { return l; }
}
