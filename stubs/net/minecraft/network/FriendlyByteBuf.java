// Stand-in for Minecraft's FriendlyByteBuf over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf {
	private final ByteBuf buf;
	public FriendlyByteBuf(ByteBuf b) { buf = b; }
	public FriendlyByteBuf m_130130_(int v) {
		for (; (v & -128) != 0; v >>>= 7) buf.writeByte(v | 128);
		buf.writeByte(v);
		return this;
	}
	public int m_130242_() {
		int v = 0, s = 0;
		// No five-byte limit here; Minecraft rejects a VarInt that runs longer.
		for (byte b; ; s += 7) if ((b = buf.readByte()) >= 0) return v | b << s; else v |= (b & 127) << s;
	}
	public void writeInt(int v) { buf.writeInt(v); }
	public int readInt() { return buf.readInt(); }
	public void writeDouble(double v) { buf.writeDouble(v); }
	public double readDouble() { return buf.readDouble(); }
	public FriendlyByteBuf m_130085_(ResourceLocation id) { byte[] b = id.toString().getBytes(StandardCharsets.UTF_8); m_130130_(b.length).buf.writeBytes(b); return this; }
	public ResourceLocation m_130281_() { return new ResourceLocation(buf.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString()); }
	/**
	 * Writes only the entries, without Minecraft's leading type byte and empty name; a null tag
	 * fails instead of writing an end byte.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag t) { try { t.write(new ByteBufOutputStream(buf)); return this; } catch (IOException e) { throw new UncheckedIOException(e); } }
	public CompoundTag m_130260_() { try { return CompoundTag.read(new ByteBufInputStream(buf)); } catch (IOException e) { throw new UncheckedIOException(e); } }
	/**
	 * Three ints here; Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos p) { buf.writeInt(p.getX()).writeInt(p.getY()).writeInt(p.getZ()); return this; }
	public BlockPos readBlockPos() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }
	public FriendlyByteBuf retain() { buf.retain(); return this; }
	public boolean release() { return buf.release(); }
}
