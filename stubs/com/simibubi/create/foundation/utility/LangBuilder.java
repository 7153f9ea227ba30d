// Stand-in for Create's LangBuilder.
package com.simibubi.create.foundation.utility;

import java.util.*;
import net.minecraft.network.chat.*;

public class LangBuilder {
	private String ns;
	private MutableComponent c;
	public LangBuilder(String n) { ns = n; }
	/**
	 * Arguments pass through unchanged, while Create first turns any LangBuilder argument into its
	 * component.
	 */
	public LangBuilder translate(String key, Object... args) { return add(Components.translatable(ns + "." + key, args)); }
	public LangBuilder text(String s) { return add(Components.literal(s)); }
	public LangBuilder add(MutableComponent m) { c = c == null ? m : c.m_7220_(m); return this; }
	public MutableComponent component() { return c == null ? c = Components.empty() : c; }
	public void forGoggles(List<? super MutableComponent> t) { t.add(Components.literal("    ").m_7220_(component())); }
}
