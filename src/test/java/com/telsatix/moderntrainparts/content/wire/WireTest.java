/*
 * Tests laying wire with the wire item. A first use on a block marks the start, and a second use
 * completes the wire, creating a WireBlockEntity one block above the first clicked block that
 * records the end. The tests cover the derived length and angles, server config limits and track
 * lift, the renderer's vertices, and a pantograph touching the wire.
 */
package com.telsatix.moderntrainparts.content.wire;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.trains.track.TrackBlock;
import com.simibubi.create.foundation.config.ConfigBase.ConfigInt;
import com.telsatix.moderntrainparts.ModTest;
import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.content.pantograph.PantographTest;
import com.telsatix.moderntrainparts.init.MTPIteminit;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WireTest extends ModTest {
	static final BlockPos O = BlockPos.ZERO;
	Player p;

	@BeforeEach
	void hand() {
		p = player(MTPIteminit.WIRE_ITEM.get());
	}

	/**
	 * The first use marks a; the result of the second use, at (x, y, z), is returned.
	 */
	InteractionResult wire(BlockPos a, int x, int y, int z) {
		useOn(p, a);
		return useOn(p, new BlockPos(x, y, z));
	}

	WireBlockEntity at(int x, int y, int z) {
		return (WireBlockEntity) level.getBlockEntity(new BlockPos(x, y, z));
	}

	/**
	 * Restores the old value in finally, so a failing assertion does not leak the setting into
	 * later tests.
	 */
	static void with(ConfigInt c, int v, Runnable r) {
		int o = c.get();
		c.set(v);
		try {
			r.run();
		} finally {
			c.set(o);
		}
	}

	/**
	 * Difference of the first two rendered vertices, taken as the extent of the wire body.
	 */
	static double[] run(List<double[]> v) {
		double[] a = v.get(0), b = v.get(1);
		return new double[] {b[0] - a[0], b[1] - a[1], b[2] - a[2]};
	}

	@Test
	void twoUsesMakeWire() {
		assertEquals(SUCCESS, useOn(p, O));
		assertNull(at(0, 1, 0));
		assertEquals(SUCCESS, useOn(p, new BlockPos(2, 2, 1)));
		var w = at(0, 1, 0);
		assertEquals(new BlockPos(2, 2, 1), w.end_position);
		// Measured from the clicked block O: offset (2, 2, 1) gives length 3, horizontal angle
		// atan2(1, 2) and vertical angle atan2(2, sqrt 5).
		assertEquals(3, w.getLength(), 1e-6);
		assertEquals(Math.atan2(1, 2), w.getHorizontalOrientation(), 1e-6);
		assertEquals(Math.atan2(2, Math.sqrt(5)), w.getVerticalOrientation(), 1e-6);
	}

	@Test
	void refusesTooLongOrVertical() {
		with(MTPConfigs.server().WIRE_LENGTH, 2, () -> {
			// With limit 2, (2, 0, 1) is about 2.24 and fails, while (2, 0, 0) at exactly 2
			// succeeds.
			assertEquals(FAIL, wire(O, 2, 0, 1));
			assertEquals(FAIL, wire(O, 0, 1, 0));
			assertNull(at(0, 1, 0));
			assertEquals(SUCCESS, wire(O, 2, 0, 0));
			assertEquals(new BlockPos(2, 0, 0), at(0, 1, 0).end_position);
		});
	}

	@Test
	void trackPointLiftedByConfig() {
		level.setBlock(O, new TrackBlock(Block.Properties.of()).defaultBlockState(), 3);
		// A track under the start lifts the wire block to height 3 instead of 1.
		with(MTPConfigs.server().WIRE_TRACK_PL_HEIGHT, 3, () -> wire(O, 4, 2, 0));
		assertEquals(new BlockPos(4, 0, 0), at(0, 3, 0).end_position);
	}

	@Test
	void rendererScalesBodyAndSpacesHangers() {
		wire(new BlockPos(1, 0, 0), 5, 0, 0);
		var w = at(1, 1, 0);
		List<double[]> v = render(w);
		assertEquals(48, v.size());
		// The body spans the full 4 blocks; vertices 16 and 24 sit 1 and 3 blocks along it.
		assertArrayEquals(new double[] {4, 0, 0}, run(v), 1e-4);
		assertEquals(1, v.get(16)[0], 1e-4);
		assertEquals(3, v.get(24)[0], 1e-4);
		with(MTPConfigs.client().WIRE_HANGER_SPACING, 1, () -> assertEquals(72, render(w).size()));
		wire(new BlockPos(0, 0, 3), 3, 2, 7);
		v = render(at(0, 1, 3));
		assertEquals(32, v.size());
		assertArrayEquals(new double[] {3, 2, 4}, run(v), 1e-4);
	}

	@Test
	void pantographUnderWireTouchesPower() {
		// This puts the wire block at (0, 2, -1), where PantographTest's helper also places wire.
		wire(new BlockPos(0, 1, -1), 3, 1, -1);
		var e = PantographTest.train(level, true);
		tick(1);
		assertTrue(PantographTest.touches(e));
	}
}
