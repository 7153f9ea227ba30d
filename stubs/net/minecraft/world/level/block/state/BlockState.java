// Stand-in for Minecraft's BlockState: a block with property values; one canonical instance per combination.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public Block getBlock() { return block; }

    public Block m_60734_() { return block; }

    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    public boolean hasProperty(Property<?> p) { return values.containsKey(p); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> p) { return (T) values.get(p); }

    public <T extends Comparable<T>> T m_61143_(Property<T> p) { return getValue(p); }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) {
        if (!hasProperty(p)) throw new IllegalArgumentException("no property " + p.getName());
        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(p, v);
        return block.getStateDefinition().state(m);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) { return setValue(p, v); }

    public <T extends Comparable<T>> BlockState m_61122_(Property<T> p) {
        List<T> vs = p.getPossibleValues();
        return setValue(p, vs.get((vs.indexOf(getValue(p)) + 1) % vs.size()));
    }

    public BlockState m_60717_(Rotation r) { return block.m_6843_(this, r); }

    public boolean is(Block b) { return block == b; }

    public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(block)); }

    // Sturdy when the shape's bounds reach the face and cover all of it (CENTER: its middle).
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face, SupportType type) {
        VoxelShape shape = m_60808_(level, pos);
        if (shape.m_83281_()) return false;
        AABB b = shape.m_83215_();
        double[] min = {b.minX, b.minY, b.minZ}, max = {b.maxX, b.maxY, b.maxZ};
        double lo = type == SupportType.CENTER ? 0.4375 : 0, hi = 1 - lo;
        int a = face.getAxis().ordinal();
        if (face.getStepX() + face.getStepY() + face.getStepZ() > 0 ? max[a] < 1 : min[a] > 0) return false;
        for (int i = 0; i < 3; i++) if (i != a && (min[i] > lo || max[i] < hi)) return false;
        return true;
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return block.m_5940_(this, level, pos, CollisionContext.empty()); }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.getCollisionShape(this, level, pos, CollisionContext.empty()); }

    public RenderShape getRenderShape() { return block.m_7514_(this); }

    public boolean hasBlockEntity() { return block instanceof EntityBlock; }

    public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.getBlockPos(), player, hand, hit);
    }

    public boolean hasAnalogOutputSignal() { return block.m_7278_(this); }

    public int getAnalogOutputSignal(Level level, BlockPos pos) { return block.getAnalogOutputSignal(this, level, pos); }
}
