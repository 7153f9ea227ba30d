/*
 * Tests the pantograph block in the ModTest world. It covers placing and wrenching the block,
 * toggling it by hand, the raise and lower animation on server and client, and overhead wire
 * contact while mounted on a carriage, plus the renderer's vertex output. The static helpers build
 * a one-block carriage from a pantograph at the origin and read its first actor's movement
 * context; WireTest reuses them. Contexts are only created by the entity's tick, so every train
 * test calls tick(1) before reading them.
 */
package com.telsatix.moderntrainparts.content.pantograph;

import static com.telsatix.moderntrainparts.content.pantograph.PantographBlock.*;
import static com.telsatix.moderntrainparts.init.MTPBlockinit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllItems;
import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.trains.entity.CarriageContraption;
import com.telsatix.moderntrainparts.ModTest;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

public class PantographTest extends ModTest {
	static final BlockPos O = BlockPos.ZERO;

	/**
	 * Assembling removes the placed block from the world and keeps it in the contraption at local
	 * position O, so from then on the pantograph exists only as an actor of the returned entity.
	 */
	public static AbstractContraptionEntity train(Level l, boolean up) {
		l.setBlock(O, PANTOGRAPH.getDefaultState().setValue(UP, up), 3);
		var c = new CarriageContraption();
		c.assemble(l, O, List.of(O));
		var e = new AbstractContraptionEntity(l, c);
		l.m_7967_(e);
		return e;
	}

	/**
	 * Gives null until the entity has ticked once, because actor contexts are created lazily in
	 * the tick.
	 */
	static MovementContext ctx(AbstractContraptionEntity e) {
		return e.getContraption().getActors().get(0).right;
	}

	/**
	 * Contact is recorded as a touches_power entry in the context data; no entry means no wire is
	 * touched.
	 */
	public static boolean touches(AbstractContraptionEntity e) {
		return ctx(e).data.contains("touches_power");
	}

	static float progress(AbstractContraptionEntity e) {
		return PantographMovementBehaviour.getAnimation(ctx(e)).getValue();
	}

	/**
	 * Reads UP from the block kept inside the contraption, since the level no longer holds it.
	 */
	static boolean up(AbstractContraptionEntity e) {
		return e.getContraption().getBlocks().get(O).f_74676_().getValue(UP);
	}

	PantographTileEntity be(Level l) {
		return (PantographTileEntity) l.getBlockEntity(O);
	}

	BlockState state() {
		return level.getBlockState(O);
	}

	InteractionResult use(Player p) {
		return state().use(level, p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, O, false));
	}

	/**
	 * Wires always go at height 2, above the pantograph at the origin.
	 */
	void wire(int x, int z) {
		level.setBlock(new BlockPos(x, 2, z), WIRE.getDefaultState(), 3);
	}

	@Test
	void placedFacesPlacer() {
		Player p = player(PANTOGRAPH.get());
		// Yaw 90 looks west, so the placed block is expected to face WEST.
		p.setYRot(90);
		assertEquals(InteractionResult.SUCCESS, useOn(p, O.below()));
		assertEquals(Direction.WEST, state().getValue(FACING));
	}

	@Test
	void wrenchTogglesSingleWithoutMoving() {
		place(O, PANTOGRAPH.getDefaultState());
		Player p = player(AllItems.WRENCH.get());
		useOn(p, O);
		// SINGLE starts true in the default state, so the first wrench clears it and the second
		// sets it again.
		assertFalse(state().getValue(SINGLE));
		useOn(p, O);
		assertTrue(state().getValue(SINGLE));
		assertEquals(InteractionResult.PASS, use(p));
		assertFalse(state().getValue(UP));
	}

	@Test
	void handRaisesAndLowersOverTicks() {
		place(O, PANTOGRAPH.getDefaultState());
		Player p = new Player(level);
		assertEquals(InteractionResult.SUCCESS, use(p));
		assertTrue(state().getValue(UP));
		// 10 ticks give 0.2, so progress moves 0.02 per tick; the client matching the server shows
		// the value is synced.
		tick(10);
		assertEquals(.2f, be(level).animationProgress.getValue(), 1e-4);
		assertEquals(.2f, be(client).animationProgress.getValue(), 1e-4);
		// 45 more ticks would reach 1.1, but progress stops at 1.
		tick(45);
		assertEquals(1, be(client).animationProgress.getValue());
		use(p);
		assertFalse(state().getValue(UP));
		tick(10);
		// Lowering runs at the same rate: 1 - 10 * 0.02 = 0.8.
		assertEquals(.8f, be(client).animationProgress.getValue(), 1e-4);
	}

	@Test
	void trainSnapsThenFollowsControls() {
		wire(0, -1);
		var e = train(level, true);
		tick(1);
		MovementContext c = ctx(e);
		// Raised at assembly, the pantograph is at full progress after the first tick instead of
		// animating up.
		assertEquals(1, progress(e));
		assertEquals(new BlockPos(0, 1, 0), NbtUtils.readBlockPos(c.data.getCompound("touches_power")));
		// Disabling drops contact and clears UP at once, while progress then falls at 0.02 per
		// tick.
		c.disabled = true;
		AllMovementBehaviours.getBehaviour(c.state).onDisabledByControls(c);
		assertFalse(touches(e));
		assertFalse(up(e));
		tick(10);
		assertEquals(.8f, progress(e), 1e-4);
		c.disabled = false;
		// UP returns within 5 ticks of re-enabling, but contact is only reported again after more
		// ticks.
		tick(5);
		assertTrue(up(e));
		assertFalse(touches(e));
		tick(10);
		assertTrue(touches(e));
	}

	@Test
	void noPowerLoweredInPortalOrTurned() {
		wire(0, -1);
		wire(-1, 0);
		var e = train(level, false);
		tick(1);
		assertEquals(0, progress(e));
		assertFalse(touches(e));
		e = train(level, true);
		((CarriageContraption) e.getContraption()).portalCutoff = true;
		// With portalCutoff set, no contact is reported although the pantograph is raised.
		tick(1);
		assertFalse(touches(e));
		for (int d : new int[] {20, 45}) {
			e = train(level, true);
			// Turns local vectors about Y by d degrees: for d = 45, (0, 0, -1) maps to about
			// (-0.71, 0, -0.71); contact must hold at 20 but not at 45.
			double s = Math.sin(Math.toRadians(d)), k = Math.cos(Math.toRadians(d));
			e.rotation = v -> new Vec3(v.f_82479_ * k + v.f_82481_ * s, v.f_82480_, v.f_82481_ * k - v.f_82479_ * s);
			tick(1);
			assertEquals(d < 30, touches(e));
		}
	}

	@Test
	void rendererRaisesHeadByProgress() {
		place(O, PANTOGRAPH.getDefaultState());
		var b = be(client);
		// Compares vertex 8's y between progress 0 and 1: it must rise by more than one block.
		double low = render(b).get(8)[1];
		b.animationProgress.setValue(1);
		List<double[]> v = render(b);
		assertTrue(v.get(8)[1] > low + 1);
		assertEquals(32, v.size());
		// Clearing SINGLE on the same block entity raises the vertex count from 32 to 48.
		place(O, PANTOGRAPH.getDefaultState().setValue(SINGLE, false));
		assertEquals(48, render(b).size());
	}
}
