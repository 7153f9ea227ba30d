// Stand-in for Create's SafeBlockEntityRenderer.
package com.simibubi.create.foundation.blockEntity.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public abstract class SafeBlockEntityRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
	public final void render(T be, float pt, PoseStack ms, MultiBufferSource b, int l, int o) { if (be.hasLevel() && !be.m_58900_().is(Blocks.AIR)) renderSafe(be, pt, ms, b, l, o); }
	protected abstract void renderSafe(T be, float pt, PoseStack ms, MultiBufferSource b, int light, int overlay);
}
