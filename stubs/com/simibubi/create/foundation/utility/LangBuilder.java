// Stand-in for Create's LangBuilder: chains text and mod-prefixed translations into one component.
package com.simibubi.create.foundation.utility;

import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;

public class LangBuilder {
	private final String namespace;
	private MutableComponent component;

	public LangBuilder(String namespace) {
		this.namespace = namespace;
	}

	public LangBuilder translate(String key, Object... args) {
		return add(Components.translatable(namespace + "." + key, args));
	}

	public LangBuilder text(String text) {
		return add(Components.literal(text));
	}

	public LangBuilder add(MutableComponent c) {
		component = component == null ? c : component.m_7220_(c);
		return this;
	}

	public LangBuilder add(LangBuilder builder) {
		return add(builder.component());
	}

	public LangBuilder style(ChatFormatting format) {
		component().m_130940_(format);
		return this;
	}

	public MutableComponent component() {
		if (component == null)
			component = Components.empty();
		return component;
	}

	public String string() {
		return component().getString();
	}

	public void forGoggles(List<? super MutableComponent> tooltip) {
		tooltip.add(Components.literal("    ").m_7220_(component()));
	}
}
