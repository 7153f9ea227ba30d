// Stand-in for Minecraft's ListTag: a list of tags.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag t ? t : new CompoundTag(); }

    public byte getId() { return 9; }

    public ListTag copy() {
        ListTag l = new ListTag();
        for (Tag t : this) l.add(t.copy());
        return l;
    }

    public void write(DataOutput out) throws IOException {
        out.writeInt(size());
        for (Tag t : this) {
            out.writeByte(t.getId());
            t.write(out);
        }
    }

    static ListTag read(DataInput in) throws IOException {
        ListTag l = new ListTag();
        for (int n = in.readInt(); n > 0; n--) l.add(in.readByte() == 9 ? read(in) : CompoundTag.read(in));
        return l;
    }
}
