package com.telsatix.moderntrainparts.content.bulkStorage;

import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.jozufozu.flywheel.core.virtual.VirtualRenderWorld;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.contraptions.render.ContraptionMatrices;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;
import com.simibubi.create.foundation.render.CachedBufferer;
import com.simibubi.create.foundation.utility.animation.LerpedFloat;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws the stored material as a block scaled to the segment's fill level.
 */
public class BulkStorageRenderer extends SafeBlockEntityRenderer<BulkStorageBlockEntity> {

    public BulkStorageRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    protected void renderSafe(BulkStorageBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        BlockState material = be.getMaterial();
        float fill = be.getFilledpercent(partialTicks);
        if (material.m_60734_() == Blocks.f_50016_ || fill <= 0)
            return;
        // The height setting reads the controller's value, -100 to 100, as a shift of up to one
        // block. The client config sets how far down it may go.
        float y = Math.max(be.heightSettings.getValue() / 100f, MTPConfigs.client().BULKSTORAGE_RANDOMHEIGHT_OFFSET.get().floatValue());
        // Upside-down segments fill from the top down.
        if (be.m_58900_().m_61143_(BulkStorageBlock.UPSIDE_DOWN))
            y += 1 - fill;
        CachedBufferer.block(material).translate(0, y, 0).scale(1, fill, 1).light(light)
                .renderInto(ms, buffer.m_6299_(RenderType.m_110451_()));
    }

    public static void renderInContraption(MovementContext context, VirtualRenderWorld renderWorld, ContraptionMatrices matrices, MultiBufferSource buffer, LerpedFloat animationProgress) {
        CompoundTag own = context.blockEntityData, data = own;
        // A member reads the material of its controller's actor.
        if (own.m_128441_("Controller"))
            data = context.contraption.getActorAt(NbtUtils.m_129239_(own.m_128469_("Controller"))).left.f_74677_();
        BlockState material = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), data.m_128469_("Material"));
        // An air Material falls back to LastMaterial, as on the block entity.
        if (material.m_60734_() == Blocks.f_50016_)
            material = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), data.m_128469_("LastMaterial"));
        // This segment's layer share of the fill, as getFilledpercent gives in the world.
        float fill = Math.min(1, (float) ((animationProgress.getValue() - own.getDouble("MinHeight")) / own.getDouble("MaxHeight")));
        if (material.m_60734_() == Blocks.f_50016_ || fill <= 0)
            return;
        CachedBufferer.block(material).scale(1, fill, 1)
                .renderInto(matrices.getModel(), buffer.m_6299_(RenderType.m_110451_()));
    }
}
