// Stand-in for Minecraft's ListTag: a list of tags.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag t ? t : new CompoundTag(); }
	public byte getId() { return 9; }
	public ListTag copy() {
		ListTag l = new ListTag();
		forEach(t -> l.add(t.copy()));
		return l;
	}
	/**
	 * Size comes first, then a type byte per element; Minecraft writes one element type byte
	 * before the size.
	 */
	public void write(DataOutput o) throws IOException {
		o.writeInt(size());
		for (Tag t : this) { o.writeByte(t.getId()); t.write(o); }
	}
	static ListTag read(DataInput in) throws IOException {
		ListTag l = new ListTag();
		for (int n = in.readInt(); n > 0; n--) l.add(in.readByte() == 9 ? read(in) : CompoundTag.read(in));
		return l;
	}
}
