// Stand-in for Minecraft's NBT Tag: compound or list, binary form.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
	int TAG_COMPOUND = 10;
	byte getId();
	Tag copy();
	void write(DataOutput out) throws IOException;
}
