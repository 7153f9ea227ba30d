// Stand-in for Minecraft's MutableComponent: text, siblings; no style.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String t, Object[] a) { text = t; args = a; }
	public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }
	/**
	 * The formatting is dropped; Minecraft's withStyle applies it to the style.
	 */
	public MutableComponent m_130940_(ChatFormatting f) { return this; }
	public MutableComponent m_6881_() {
		MutableComponent c = new MutableComponent(text, args);
		c.siblings.addAll(siblings);
		return c;
	}
	public String getString() {
		String s = args == null ? text : Language.getInstance().getOrDefault(text);
		try {
			if (args != null) s = String.format(s, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray());
		} catch (IllegalFormatException e) {} // malformed: shown as is
		return s + String.join("", siblings.stream().map(Component::getString).toList());
	}
}
