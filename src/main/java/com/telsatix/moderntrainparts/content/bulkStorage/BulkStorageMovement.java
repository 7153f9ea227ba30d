/*
 * Drives a bulk storage block while it rides on a moving contraption. Each tick advances the
 * animation value toward its target, and client rendering passes that same value to the renderer.
 * Instances come from the platform implementation through create.
 */
package com.telsatix.moderntrainparts.content.bulkStorage;

import com.telsatix.moderntrainparts.content.bulkStorage.forge.BulkStorageMovementImpl;
import com.jozufozu.flywheel.core.virtual.VirtualRenderWorld;
import com.simibubi.create.content.contraptions.behaviour.MovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.contraptions.render.ContraptionMatrices;
import com.simibubi.create.foundation.utility.animation.LerpedFloat;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class BulkStorageMovement implements MovementBehaviour {
    /**
     * There is one value per behaviour instance; tick advances it and rendering reads it.
     */
    public LerpedFloat animationProgress = LerpedFloat.linear();

    @ExpectPlatform
    public static BulkStorageMovement create() {
        // Delegates to the platform implementation.
        return BulkStorageMovementImpl.create();
    }

    @OnlyIn(Dist.CLIENT)
    public void renderInContraption(MovementContext context, VirtualRenderWorld renderWorld, ContraptionMatrices matrices, MultiBufferSource buffer) {
        BulkStorageRenderer.renderInContraption(context, renderWorld, matrices, buffer, animationProgress);
    }

    @Override
    public void tick(MovementContext context) {
        MovementBehaviour.super.tick(context);
        animationProgress.tickChaser();
    }
}
