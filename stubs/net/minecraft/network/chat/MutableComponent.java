// Stand-in for Minecraft's MutableComponent: literal text or a translatable key with args, siblings, and a style that is kept but not rendered.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args; // null for literal text
    private final List<Component> siblings = new ArrayList<>();
    public final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_7220_(Component c) {
        siblings.add(c);
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting f) {
        style.add(f);
        return this;
    }

    public List<Component> getSiblings() { return siblings; }

    public MutableComponent m_6881_() {
        MutableComponent c = new MutableComponent(text, args);
        c.siblings.addAll(siblings);
        c.style.addAll(style);
        return c;
    }

    public String getString() {
        String s = text;
        if (args != null) {
            s = Language.getInstance().getOrDefault(text);
            try {
                s = String.format(s, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray());
            } catch (IllegalFormatException e) {
                // a malformed translation is shown as is
            }
        }
        StringBuilder b = new StringBuilder(s);
        siblings.forEach(c -> b.append(c.getString()));
        return b.toString();
    }
}
