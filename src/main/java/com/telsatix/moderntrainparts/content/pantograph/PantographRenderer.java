package com.telsatix.moderntrainparts.content.pantograph;

import com.telsatix.moderntrainparts.init.MTPPartialModels;
import com.jozufozu.flywheel.core.PartialModel;
import com.jozufozu.flywheel.core.virtual.VirtualRenderWorld;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.contraptions.render.ContraptionMatrices;
import com.simibubi.create.foundation.blockEntity.renderer.SafeBlockEntityRenderer;
import com.simibubi.create.foundation.render.CachedBufferer;
import com.simibubi.create.foundation.render.SuperByteBuffer;
import com.simibubi.create.foundation.utility.animation.LerpedFloat;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

public class PantographRenderer extends SafeBlockEntityRenderer<PantographTileEntity> {
    // Lower arm angle in radians, lowered and raised. Raised, the head tops out near two blocks up.
    private static final float LOWERED = 0.05F, RAISED = 0.9F;
    private static final int FULL_BRIGHT = 0xF000F0;

    public PantographRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    protected void renderSafe(PantographTileEntity te, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        draw(te.m_58900_(), te.animationProgress.getValue(partialTicks), ms, buffer.m_6299_(RenderType.m_110451_()), light);
    }

    public static void renderInContraption(LerpedFloat animation, MovementContext context, VirtualRenderWorld renderWorld,
                                           ContraptionMatrices matrices, MultiBufferSource buffer) {
        // The model matrix already holds the actor's local position; it goes under the view projection.
        PoseStack ms = matrices.getViewProjection();
        ms.m_85836_();
        ms.last().pose().mul(matrices.getModel().last().pose());
        draw(context.state, animation.getValue(), ms, buffer.m_6299_(RenderType.m_110451_()), FULL_BRIGHT);
        ms.m_85849_();
    }

    /**
     * The parts are modelled lying flat, facing north: the lower arm runs from the hinge at
     * (0.5, 0.375, 0.5) one block north to the elbow, the upper arm from there back over the hinge,
     * and the head sits over the hinge. Equal arms at mirrored angles keep the head over the hinge,
     * 2·sin(angle) higher.
     */
    private static void draw(BlockState state, float progress, PoseStack ms, VertexConsumer vb, int light) {
        Direction facing = state.m_61143_(PantographBlock.FACING);
        double yRot = Math.atan2(-facing.getStepX(), -facing.getStepZ());
        float angle = Mth.lerp(progress, LOWERED, RAISED);
        turned(MTPPartialModels.PANTOGRAPH_BASE, state, light, yRot).renderInto(ms, vb);
        turned(MTPPartialModels.PANTOGRAPH_HEAD, state, light, yRot).translateY(2 * Math.sin(angle)).renderInto(ms, vb);
        // A double pantograph repeats the arms turned half round, so they meet under the same head.
        for (int i = state.m_61143_(PantographBlock.SINGLE) ? 1 : 2; i > 0; i--, yRot += Math.PI) {
            turned(MTPPartialModels.PANTOGRAPH_LOWER_ARM, state, light, yRot)
                    .translate(0.5, 0.375, 0.5).rotateXRadians(angle).translateBack(0.5, 0.375, 0.5).renderInto(ms, vb);
            turned(MTPPartialModels.PANTOGRAPH_UPPER_ARM, state, light, yRot).translate(0, Math.sin(angle), 1 - Math.cos(angle))
                    .translate(0.5, 0.375, -0.5).rotateXRadians(-angle).translateBack(0.5, 0.375, -0.5).renderInto(ms, vb);
        }
    }

    private static SuperByteBuffer turned(PartialModel model, BlockState state, int light, double yRot) {
        return CachedBufferer.partial(model, state).light(light).translate(0.5, 0, 0.5).rotateYRadians(yRot).translateBack(0.5, 0, 0.5);
    }
}
