/*
 * Stores one wire as the offset from this block to its far end plus a small vertical offset fixed
 * when it is made. Both are saved in NBT and sent to clients. Length and angles are worked out
 * from the offset each time they are asked for.
 */
package com.telsatix.moderntrainparts.content.wire;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class WireBlockEntity extends SmartBlockEntity {
    /**
     * The far end, as an offset from this block.
     */
    public BlockPos end_position = BlockPos.ZERO;
    /**
     * Fixed when the wire is made, so neighbouring wires don't sag identically.
     */
    public double randomOffsety;

    public WireBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    public float getLength() {
        // Straight-line distance: an offset of (3, 4, 0) gives 5.
        return (float) Vec3.m_82528_(end_position).m_82553_();
    }

    public float getHorizontalOrientation() {
        // Angle in the X–Z plane, measured from +X toward +Z, in radians. For example, (0, y, 2)
        // gives π/2.
        return (float) Math.atan2(end_position.getZ(), end_position.getX());
    }

    public float getVerticalOrientation() {
        // Slope above the horizontal. For example, (3, 4, 0) gives atan2(4, 3), about 0.93
        // radians.
        return (float) Math.atan2(end_position.getY(), Math.hypot(end_position.getX(), end_position.getZ()));
    }

    @Override
    protected void write(CompoundTag compound, boolean clientPacket) {
        compound.m_128365_("EndPosition", NbtUtils.m_129224_(end_position));
        compound.m_128347_("RandomOffsetY", randomOffsety);
        super.write(compound, clientPacket);
    }

    @Override
    protected void read(CompoundTag compound, boolean clientPacket) {
        super.read(compound, clientPacket);
        // A missing tag reads back as a zero offset and 0 for RandomOffsetY.
        end_position = NbtUtils.m_129239_(compound.m_128469_("EndPosition"));
        randomOffsety = compound.getDouble("RandomOffsetY");
    }
}
