// Stand-in for Minecraft's NbtUtils: block states ({Name, Properties}) and positions ({X,Y,Z}) as tags.
package net.minecraft.nbt;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class NbtUtils {
    public static CompoundTag writeBlockState(BlockState s) {
        CompoundTag t = new CompoundTag(), p = new CompoundTag();
        t.putString("Name", BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString());
        for (Map.Entry<Property<?>, Comparable<?>> e : s.getValues().entrySet())
            p.putString(e.getKey().getName(), name(e.getKey(), e.getValue()));
        if (!p.isEmpty()) t.put("Properties", p);
        return t;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> p, Comparable<?> v) { return p.getName((T) v); }

    public static CompoundTag m_129202_(BlockState s) { return writeBlockState(s); }

    public static BlockState readBlockState(HolderGetter<Block> blocks, CompoundTag t) {
        Block b = t.contains("Name") ? blocks.get(new ResourceLocation(t.getString("Name"))) : null;
        if (b == null) return Blocks.AIR.defaultBlockState();
        BlockState s = b.defaultBlockState();
        CompoundTag p = t.getCompound("Properties");
        for (String k : p.getAllKeys()) {
            Property<?> prop = b.getStateDefinition().getProperty(k);
            if (prop != null) s = set(s, prop, p.getString(k));
        }
        return s;
    }

    private static <T extends Comparable<T>> BlockState set(BlockState s, Property<T> p, String v) {
        return p.getValue(v).map(x -> s.setValue(p, x)).orElse(s);
    }

    public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag t) { return readBlockState(blocks, t); }

    public static CompoundTag writeBlockPos(BlockPos pos) {
        CompoundTag t = new CompoundTag();
        t.putInt("X", pos.getX());
        t.putInt("Y", pos.getY());
        t.putInt("Z", pos.getZ());
        return t;
    }

    public static CompoundTag m_129224_(BlockPos pos) { return writeBlockPos(pos); }

    public static BlockPos readBlockPos(CompoundTag t) { return new BlockPos(t.getInt("X"), t.getInt("Y"), t.getInt("Z")); }

    public static BlockPos m_129239_(CompoundTag t) { return readBlockPos(t); }
}
