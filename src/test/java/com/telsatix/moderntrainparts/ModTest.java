package com.telsatix.moderntrainparts;

import example.ForgeLauncher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod once through its @Mod class, as Forge does, and gives each test a fresh server
 * level and a client level that the loop-back network delivers to.
 */
public abstract class ModTest {
	static {
		ForgeLauncher.load();
	}

	protected Level level;
	protected ClientLevel client;

	@BeforeEach
	void levels() {
		level = new Level(false);
		client = new ClientLevel();
		Minecraft.getInstance().f_91073_ = client;
	}

	/** Places the state in both levels, as the client would see it. */
	protected void place(BlockPos pos, BlockState state) {
		level.setBlock(pos, state, 3);
		client.setBlock(pos, state, 3);
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++) {
			level.tick();
			client.tick();
		}
	}

	/** A player holding the item in its main hand. */
	protected net.minecraft.world.entity.player.Player player(net.minecraft.world.item.ItemLike i) {
		var p = new net.minecraft.world.entity.player.Player(level);
		p.setItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(i));
		return p;
	}

	/** The player uses its held item on the top face of the block at pos. */
	protected net.minecraft.world.InteractionResult useOn(net.minecraft.world.entity.player.Player p, BlockPos pos) {
		var h = net.minecraft.world.InteractionHand.MAIN_HAND;
		return p.m_21120_(h).m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(p, h,
				new net.minecraft.world.phys.BlockHitResult(net.minecraft.world.phys.Vec3.ZERO, net.minecraft.core.Direction.UP, pos, false)));
	}

	/** Renders the block entity through its registered renderer at partial tick 1. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected List<double[]> render(net.minecraft.world.level.block.entity.BlockEntity be) {
		Recorder r = new Recorder();
		((net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider) net.minecraft.client.renderer.blockentity.BlockEntityRenderers.PROVIDERS
				.get(be.getType())).create(null).render(be, 1, new com.mojang.blaze3d.vertex.PoseStack(), r, 0, 0);
		return r.vertices;
	}

	/** A buffer source whose one consumer records every vertex drawn, as {x, y, z}. */
	protected static class Recorder implements MultiBufferSource {
		public final List<double[]> vertices = new ArrayList<>();

		@Override
		public com.mojang.blaze3d.vertex.VertexConsumer m_6299_(net.minecraft.client.renderer.RenderType type) {
			return new com.mojang.blaze3d.vertex.VertexConsumer() {
				public com.mojang.blaze3d.vertex.VertexConsumer vertex(double x, double y, double z) {
					vertices.add(new double[] {x, y, z});
					return this;
				}

				public void endVertex() {
				}
			};
		}
	}
}
