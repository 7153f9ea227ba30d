// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.util.*;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos offset(Vec3i v) { return offset(v.x, v.y, v.z); }
	public BlockPos subtract(Vec3i v) { return offset(-v.x, -v.y, -v.z); }
	public BlockPos above() { return m_6630_(1); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_6630_(int n) { return offset(0, n, 0); }
	public BlockPos below() { return m_6630_(-1); }
	public BlockPos relative(Direction d) { return offset(d.m_122436_()); }
	public BlockPos m_121945_(Direction d) { return relative(d); }
}
