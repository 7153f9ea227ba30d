// Stand-in for Minecraft's BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.entity.*;

public interface BlockEntityRenderer<T extends BlockEntity> {
	void render(T be, float pt, PoseStack ms, MultiBufferSource buf, int light, int overlay);
	default boolean m_5932_(T be) { return false; }
	default int m_142163_() { return 64; }
}
