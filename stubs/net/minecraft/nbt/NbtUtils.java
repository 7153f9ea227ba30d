// Stand-in for Minecraft's NbtUtils: block states and positions as tags.
package net.minecraft.nbt;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class NbtUtils {
	public static CompoundTag writeBlockState(BlockState s) {
		CompoundTag t = new CompoundTag(), p = new CompoundTag();
		t.putString("Name", BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString());
		s.getValues().forEach((k, v) -> p.putString(k.getName(), ((Property) k).getName(v)));
		if (!p.isEmpty()) t.put("Properties", p);
		return t;
	}
	public static CompoundTag m_129202_(BlockState s) { return writeBlockState(s); }
	public static BlockState readBlockState(HolderGetter<Block> g, CompoundTag t) {
		Block b = t.contains("Name") ? g.get(new ResourceLocation(t.getString("Name"))) : null;
		if (b == null) return Blocks.AIR.defaultBlockState();
		BlockState s = b.defaultBlockState();
		CompoundTag p = t.getCompound("Properties");
		for (String k : p.getAllKeys()) s = set(s, b.getStateDefinition().getProperty(k), p.getString(k));
		return s;
	}
	/**
	 * A value the property cannot parse leaves the state unchanged with no log entry here; the
	 * real one logs a warning.
	 */
	private static <T extends Comparable<T>> BlockState set(BlockState s, Property<T> p, String v) { return p == null ? s : p.getValue(v).map(x -> s.setValue(p, x)).orElse(s); }
	public static BlockState m_247651_(HolderGetter<Block> g, CompoundTag t) { return readBlockState(g, t); }
	public static CompoundTag writeBlockPos(BlockPos p) {
		CompoundTag t = new CompoundTag();
		t.putInt("X", p.getX()); t.putInt("Y", p.getY()); t.putInt("Z", p.getZ());
		return t;
	}
	public static CompoundTag m_129224_(BlockPos p) { return writeBlockPos(p); }
	public static BlockPos readBlockPos(CompoundTag t) { return new BlockPos(t.getInt("X"), t.getInt("Y"), t.getInt("Z")); }
	public static BlockPos m_129239_(CompoundTag t) { return readBlockPos(t); }
}
