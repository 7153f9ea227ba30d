// Stand-in for Minecraft's CompoundTag: named values; booleans are bytes.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> map = new HashMap<>();
	public void put(String k, Tag v) { map.put(k, v); }
	public void m_128365_(String k, Tag v) { put(k, v); }
	public void putInt(String k, int v) { map.put(k, v); }
	public void putDouble(String k, double v) { map.put(k, v); }
	public void m_128347_(String k, double v) { putDouble(k, v); }
	public void putFloat(String k, float v) { map.put(k, v); }
	public void putByte(String k, byte v) { map.put(k, v); }
	public void putBoolean(String k, boolean v) { putByte(k, (byte) (v ? 1 : 0)); }
	public void m_128379_(String k, boolean v) { putBoolean(k, v); }
	public void putString(String k, String v) { map.put(k, v); }
	private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }
	public int getInt(String k) { return num(k).intValue(); }
	public double getDouble(String k) { return num(k).doubleValue(); }
	public float getFloat(String k) { return num(k).floatValue(); }
	public float m_128457_(String k) { return getFloat(k); }
	public byte getByte(String k) { return num(k).byteValue(); }
	public boolean getBoolean(String k) { return getByte(k) != 0; }
	public boolean m_128471_(String k) { return getBoolean(k); }
	public String getString(String k) { return map.get(k) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String k) { return map.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	public CompoundTag m_128469_(String k) { return getCompound(k); }
	/**
	 * The element type t is ignored here; Minecraft's CompoundTag gives an empty list when the
	 * stored list holds another type.
	 */
	public ListTag getList(String k, int t) { return map.get(k) instanceof ListTag l ? l : new ListTag(); }
	public boolean contains(String k) { return map.containsKey(k); }
	public boolean m_128441_(String k) { return contains(k); }
	public void m_128473_(String k) { map.remove(k); }
	public Set<String> getAllKeys() { return map.keySet(); }
	public boolean isEmpty() { return map.isEmpty(); }
	public byte getId() { return TAG_COMPOUND; }
	public CompoundTag copy() {
		CompoundTag t = new CompoundTag();
		map.forEach((k, v) -> t.map.put(k, v instanceof Tag g ? g.copy() : v));
		return t;
	}
	public boolean equals(Object o) { return o instanceof CompoundTag t && map.equals(t.map); }
	public int hashCode() { return map.hashCode(); }
	public void write(DataOutput o) throws IOException {
		for (var e : map.entrySet()) {
			Object v = e.getValue();
			o.writeByte(v instanceof Tag g ? g.getId() : v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Float ? 5 : v instanceof Double ? 6 : 8);
			o.writeUTF(e.getKey());
			if (v instanceof Tag g) g.write(o);
			else if (v instanceof Byte b) o.writeByte(b);
			else if (v instanceof Integer i) o.writeInt(i);
			else if (v instanceof Float f) o.writeFloat(f);
			else if (v instanceof Double d) o.writeDouble(d);
			else o.writeUTF((String) v);
		}
		o.writeByte(0);
	}
	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag t = new CompoundTag();
		for (byte b; (b = in.readByte()) != 0; ) {
			String k = in.readUTF();
			// Only ids 1, 3, 5, 6, 8 and 9 are decoded and any other id is read as a compound,
			// whereas Minecraft decodes every NBT type.
			t.map.put(k, switch (b) { case 1 -> in.readByte(); case 3 -> in.readInt(); case 5 -> in.readFloat(); case 6 -> in.readDouble(); case 8 -> in.readUTF(); case 9 -> ListTag.read(in); default -> read(in); });
		}
		return t;
	}
}
