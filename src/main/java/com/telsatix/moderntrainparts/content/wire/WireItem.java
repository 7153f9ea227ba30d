/*
 * Item that places a wire in two uses, handled on the server. The first use stores a point in the
 * held stack's tag. The next use sets a wire block at that stored point and saves the offset to
 * the new point in the block's entity. A clicked track gives a point a configured height above it;
 * any other block gives the block beside the clicked face.
 */
package com.telsatix.moderntrainparts.content.wire;

import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.init.MTPBlockinit;
import com.simibubi.create.content.trains.track.TrackBlock;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WireItem extends Item {
    /**
     * Shared by every use, and only used to pick the wire's vertical offset.
     */
    private static final Random RANDOM = new Random();

    public WireItem(Properties properties) {
        super(properties);
    }

    /**
     * The first use marks the start point in the stack's tag; the second places the wire from
     * there to the new point and clears the mark, whether or not the wire fits.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // The client only reports success; all changes happen on the server.
        if (level.isClientSide)
            return InteractionResult.SUCCESS;
        CompoundTag tag = context.getItemInHand().getOrCreateTag();
        BlockPos point = getPoint(context);
        if (!tag.m_128441_("FirstPoint")) {
            tag.m_128365_("FirstPoint", NbtUtils.m_129224_(point));
            return InteractionResult.SUCCESS;
        }
        BlockPos first = NbtUtils.m_129239_(tag.m_128469_("FirstPoint"));
        tag.m_128473_("FirstPoint");
        // For example, a first point of (0, 64, 0) and a second of (10, 66, 3) give (10, 2, 3).
        // That is about 10.6 long, which is checked against WIRE_LENGTH.
        BlockPos offset = point.subtract(first);
        // A wire needs a horizontal run: the renderer spaces its hangers along it.
        if ((offset.getX() == 0 && offset.getZ() == 0) || Vec3.m_82528_(offset).m_82553_() > MTPConfigs.server().WIRE_LENGTH.get())
            return InteractionResult.FAIL;
        // Flag 3 updates neighbours and sends the change to clients. Whatever block was at the
        // first point is replaced.
        level.m_7731_(first, MTPBlockinit.WIRE.getDefaultState(), 3);
        if (level.m_7702_(first) instanceof WireBlockEntity wire) {
            wire.end_position = offset;
            // A value from 0 up to, but not including, 0.1.
            wire.randomOffsety = RANDOM.nextDouble() * 0.1;
            wire.setChanged();
            // Sent after both fields are set, so clients receive the end point together with the
            // new block.
            wire.sendData();
        }
        return InteractionResult.SUCCESS;
    }

    private static BlockPos getPoint(UseOnContext context) {
        BlockPos pos = context.m_8083_();
        // A clicked track puts the point straight above it by the configured height, not beside a
        // face.
        if (context.m_43725_().m_8055_(pos).m_60734_() instanceof TrackBlock)
            return pos.m_6630_(MTPConfigs.server().WIRE_TRACK_PL_HEIGHT.get());
        return pos.m_121945_(context.m_43719_());
    }
}
