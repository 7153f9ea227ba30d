// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
	private Component title = Component.empty();
	private final List<ItemStack> items = new ArrayList<>();
	public static Builder builder() { return new Builder(); }
	public Component getDisplayName() { return title; }
	public List<ItemStack> getDisplayItems() { return items; }
	public static class Builder {
		private final CreativeModeTab t = new CreativeModeTab();
		public Builder title(Component c) { t.title = c; return this; }
		/**
		 * The icon is ignored, unlike Minecraft, which shows it on the tab.
		 */
		public Builder icon(Supplier<ItemStack> s) { return this; }
		public CreativeModeTab build() { return t; }
	}
}
