// Stand-in for Minecraft's Component: literal or translatable text.
package net.minecraft.network.chat;

public interface Component {
	String getString();
	MutableComponent m_6881_();
	static MutableComponent literal(String s) { return new MutableComponent(s, null); }
	static MutableComponent translatable(String k, Object... a) { return new MutableComponent(k, a); }
	static MutableComponent empty() { return literal(""); }
}
