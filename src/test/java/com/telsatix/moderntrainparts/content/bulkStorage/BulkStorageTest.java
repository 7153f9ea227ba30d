/*
 * Exercises bulk storage on a server level and its client mirror. It covers joining into
 * structures, wrench facing, intake from above, which items are accepted, dropping from
 * upside-down stores, fill, signal and goggle output, height settings, saving, removal,
 * contraption behaviour, rendering and the data-driven item map. Test blocks and items are
 * registered once under the mtptest namespace, and tests that change configs or the shared item
 * map restore them in finally.
 */
package com.telsatix.moderntrainparts.content.bulkStorage;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.*;
import com.simibubi.create.content.contraptions.*;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.contraptions.render.ContraptionMatrices;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour.ValueSettings;
import com.telsatix.moderntrainparts.ModTest;
import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.content.bulkStorage.forge.BulkStorageBlockEntityImpl;
import com.telsatix.moderntrainparts.init.*;
import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.Test;

class BulkStorageTest extends ModTest {
	/**
	 * A, B and C form a row along x, each next to the last; F at x = 9 stands apart from all
	 * three.
	 */
	static final BlockPos A = BlockPos.ZERO, B = new BlockPos(1, 0, 0), C = new BlockPos(2, 0, 0), F = new BlockPos(9, 0, 0);
	static final BlockState SB = Blocks.STONE.defaultBlockState();
	/**
	 * STAIR and ALLOWED are built the same way, so any difference in how storage treats them comes
	 * from their ids. The others are a plain full block, an entity block, a block with no
	 * collision and HALF, whose m_5940_ override gives a shape reaching .5 instead of 1. PELLET is
	 * a plain item that only the loaded item map makes acceptable.
	 */
	static final Item STAIR = reg("stair", new StairBlock(SB, p())), ALLOWED = reg("allowed", new StairBlock(SB, p())),
			DENIED = reg("denied", new Block(p())), ENT = reg("ent", new EB()), GHOST = reg("ghost", new Block(p().noCollission())),
			HALF = reg("half", new Block(p()) {
				public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos q, CollisionContext c) {
					return Shapes.m_83048_(0, 0, 0, 1, .5, 1);
				}
			}), PELLET = Registry.register(BuiltInRegistries.f_257033_, id("pellet"), new Item(new Item.Properties()));

	/**
	 * An entity block that makes no block entity.
	 */
	static class EB extends Block implements EntityBlock {
		EB() {
			super(p());
		}

		public BlockEntity newBlockEntity(BlockPos q, BlockState s) {
			return null;
		}
	}

	static Block.Properties p() {
		return Block.Properties.of();
	}

	static ResourceLocation id(String n) {
		return new ResourceLocation("mtptest", n);
	}

	/**
	 * Registers the block and a BlockItem for it under the same mtptest id and returns the item,
	 * which is what the tests insert.
	 */
	static Item reg(String n, Block b) {
		Registry.register(BuiltInRegistries.f_256975_, id(n), b);
		return Registry.register(BuiltInRegistries.f_257033_, id(n), new BlockItem(b, new Item.Properties()));
	}

	/**
	 * Places stores with UPSIDE_DOWN set to down at each position, on the client level and then on
	 * the server level.
	 */
	void put(boolean down, BlockPos... ps) {
		var s = MTPBlockinit.BULK_STORAGE_BLOCK.getDefaultState().m_61124_(BulkStorageBlock.UPSIDE_DOWN, down);
		for (var q : ps) {
			client.setBlock(q, s, 3);
			level.setBlock(q, s, 3);
		}
	}

	/**
	 * be reads the server level and cb the client level; both cast to the Forge implementation.
	 */
	BulkStorageBlockEntityImpl be(BlockPos q) {
		return (BulkStorageBlockEntityImpl) level.getBlockEntity(q);
	}

	BulkStorageBlockEntityImpl cb(BlockPos q) {
		return (BulkStorageBlockEntityImpl) client.getBlockEntity(q);
	}

	IItemHandler inv(BlockPos q) {
		return be(q).getItemStorage();
	}

	void add(BlockPos q, int slot, Item i, int n) {
		inv(q).insertItem(slot, new ItemStack(i, n), false);
	}

	/**
	 * Totals the m_41613_ of every slot's stack; tests compare it with the number of items
	 * inserted.
	 */
	static int n(IItemHandler h) {
		int s = 0;
		for (int i = 0; i < h.getSlots(); i++)
			s += h.getStackInSlot(i).m_41613_();
		return s;
	}

	/**
	 * Simulated insert of one item into slot 1: the true flag leaves the storage unchanged, and
	 * tests read the result as acceptance.
	 */
	static boolean ok(IItemHandler h, Item i) {
		return h.insertItem(1, new ItemStack(i), true).m_41619_();
	}

	/**
	 * Spawns n of item i as a loose item entity at the centre of block q.
	 */
	ItemEntity drop(BlockPos q, Item i, int n) {
		var e = new ItemEntity(level, q.getX() + .5, q.getY() + .5, q.getZ() + .5, new ItemStack(i, n));
		level.m_7967_(e);
		return e;
	}

	List<ItemEntity> items() {
		return level.m_45976_(ItemEntity.class, new AABB(-99, -99, -99, 99, 99, 99));
	}

	/**
	 * Reads the m_6782_ value for the block at q; shows() expects values fitting floor(fill × 14)
	 * + 1 for a non-empty store, as 0.25 → 3 + 1 = 4, and 0 when empty.
	 */
	int sig(BlockPos q) {
		var s = level.getBlockState(q);
		return s.getBlock().m_6782_(s, level, q);
	}

	@Test
	void joinsSideBySideAndInLayers() {
		// Six stores: a 2 × 2 floor, then two more stacked over A, placed in list order.
		BlockPos[] ps = {A, B, new BlockPos(0, 0, 1), new BlockPos(1, 0, 1), A.above(), A.m_6630_(2)};
		put(false, ps);
		// minHeight is the share of the structure's six blocks below a block's layer, and
		// maxHeight is that layer's share: the floor starts at 0 with 4/6, and the next two layers
		// start at 4/6 and 5/6 with 1/6 each.
		double[] lo = {0, 0, 0, 0, 4, 5}, hi = {4, 4, 4, 4, 1, 1};
		for (int i = 0; i < 6; i++) {
			var b = be(ps[i]);
			assertEquals(be(A).getController(), b.getController());
			assertEquals(6, b.getLength());
			assertEquals(lo[i] / 6, b.minHeight, 1e-9);
			assertEquals(hi[i] / 6, b.maxHeight, 1e-9);
			assertEquals(i == 5, b.isAtTop);
		}
		// The joined structure offers two slots per block, 6 × 2 = 12, through any member.
		assertEquals(12, inv(ps[3]).getSlots());
		put(true, F, F.above());
		// Upside down the order flips: the lower of two blocks starts at 0.5 and the upper at 0,
		// as contents fill from the top.
		assertEquals(.5, be(F).minHeight);
		assertEquals(0, be(F.above()).minHeight);
		// The client copies must carry the same heights after placement.
		for (int i = 0; i < 5; i++) {
			assertEquals(be(ps[i]).minHeight, cb(ps[i]).minHeight, "client " + ps[i]);
			assertEquals(be(ps[i]).maxHeight, cb(ps[i]).maxHeight, "client " + ps[i]);
		}
	}

	@Test
	void wrenchTurnsWholeStructure() {
		put(false, A, B);
		var pl = new Player(level);
		pl.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(AllItems.WRENCH.get()));
		// Wrenching B's east face, then A's north face, turns both joined blocks to that face each
		// time.
		BlockPos[] at = {B, A};
		Direction[] ds = {Direction.EAST, Direction.NORTH};
		for (int i = 0; i < 2; i++) {
			var hit = new BlockHitResult(Vec3.ZERO, ds[i], at[i], false);
			assertEquals(InteractionResult.SUCCESS, AllItems.WRENCH.get().m_6225_(new UseOnContext(pl, InteractionHand.MAIN_HAND, hit)));
			assertEquals(ds[i], be(A).getFacing());
			assertEquals(ds[i], be(B).getFacing());
		}
		var s = be(A).getBlockState();
		// Facing is read from the block entity, and m_60717_ with a half turn returns the block
		// state unchanged.
		assertSame(s, s.m_60717_(Rotation.CLOCKWISE_180));
	}

	@Test
	void takesInItemsOnTopEvery8TicksWhileOpen() {
		put(false, A, F);
		// After one tick, a stack dropped above A keeps m_6084_() true for seven ticks and loses
		// it on the eighth, with its 5 items now inside.
		tick(1);
		var e = drop(A.above(), STONE, 5);
		tick(7);
		assertTrue(e.m_6084_());
		tick(1);
		assertFalse(e.m_6084_());
		assertEquals(5, n(inv(A)));
		// With a block over A, the new stack stays after eight ticks; at F only one of the stone
		// and dirt stacks goes in, because a store holds one material.
		level.setBlock(A.above(), SB, 3);
		e = drop(A.above(), STONE, 5);
		var s = drop(F.above(), STONE, 1);
		var d = drop(F.above(), DIRT, 1);
		tick(8);
		assertTrue(e.m_6084_());
		assertNotEquals(s.m_6084_(), d.m_6084_(), "one material only");
	}

	@Test
	void acceptsFullCubeBlocksOfOneMaterial() {
		put(false, A);
		var h = inv(A);
		// Stair, plain full block, entity block, half shape, no collision, the storage block
		// itself and Create's wrench are each refused; of the test blocks, only ALLOWED gets in.
		for (Item i : List.of(STAIR, DENIED, ENT, HALF, GHOST, MTPBlockinit.BULK_STORAGE_BLOCK.get().asItem(), AllItems.WRENCH.get()))
			assertFalse(ok(h, i), i.getDescriptionId());
		assertTrue(ok(h, ALLOWED));
		// Once stone is inside, dirt is refused; after the stone is taken out, dirt is accepted
		// again, so the material lock lasts only while the store holds items.
		add(A, 0, STONE, 3);
		assertFalse(ok(h, DIRT));
		assertTrue(ok(h, STONE));
		h.extractItem(0, 3, false);
		assertTrue(ok(h, DIRT));
	}

	@Test
	void upsideDownDropsOneStackEverySpeedTicks() {
		// Drop speed is set to 2 ticks for this test and restored in finally, since configs are
		// shared by every test.
		var sp = MTPConfigs.server().BULK_STORAGE_DROP_SPEED;
		int o = sp.get();
		sp.set(2);
		try {
			// a column placed top first (controller on top) and a pair whose controller has a block below
			level.setBlock(C.below(), SB, 3);
			put(true, A, F.above(), F, C, C.offset(0, 0, 1));
			// Each of the three structures gets 128 stone, two full stacks in its first two slots.
			for (var q : List.of(A, F, C)) {
				add(q, 0, STONE, 64);
				add(q, 1, STONE, 64);
			}
			assertFalse(be(F).isController() || be(C.offset(0, 0, 1)).isController());
			// With speed 2, each structure drops one 64-item stack on the first and third ticks:
			// 3, then still 3, then 6 item entities, after which all three are empty.
			for (int i : new int[] {1, 1, 2}) {
				tick(1);
				assertEquals(3 * i, items().size());
			}
			// C's pair empties even though its controller has stone under it, while the lone store
			// on stone in the next test keeps its items.
			assertEquals(0, n(inv(A)) + n(inv(F)) + n(inv(C)));
			// Dropped stacks spawn at y = −0.25, just under the stores at y = 0.
			assertEquals(-.25, items().get(0).getY());
			assertEquals(64, items().get(0).m_32055_().m_41613_());
		} finally {
			sp.set(o);
		}
	}

	@Test
	void noDropUprightOrOntoBlockOrWhenOff() {
		var on = MTPConfigs.server().BULK_STORAGE_DROP;
		put(false, A);
		put(true, C);
		level.setBlock(C.below(), SB, 3);
		add(A, 0, STONE, 64);
		add(C, 0, STONE, 64);
		// Nine ticks outlast the default 8-tick drop speed: an upright store and an upside-down
		// store on stone both keep their items.
		tick(9);
		assertEquals(0, items().size());
		on.set(false);
		try {
			// With dropping switched off, even an open upside-down store keeps its items.
			put(true, F);
			add(F, 0, STONE, 64);
			tick(9);
			assertEquals(0, items().size());
		} finally {
			on.set(true);
		}
	}

	/**
	 * Checks server and client fill, the signal, the client material and the goggle tooltip: a
	 * Holds line with the material's description id and a Filled line of 25 bars at each fill
	 * checked.
	 */
	void shows(double f, int s, Block m) {
		assertEquals(f, be(A).filledpercent);
		assertEquals((float) f, cb(A).getFilledpercent(1));
		assertEquals(s, sig(A));
		assertSame(m.defaultBlockState(), cb(A).getMaterial());
		var t = new ArrayList<Component>();
		assertTrue(cb(A).addToGoggleTooltip(t, false));
		assertEquals("    Holds: " + m.getDescriptionId(), t.get(0).getString());
		assertEquals("    Filled: " + "|".repeat(25), t.get(1).getString());
	}

	@Test
	void fillMaterialSignalAndGogglesFollowContents() {
		put(false, A);
		add(A, 0, STONE, 32);
		tick(1);
		// 32 stone is 32 / 128 = 0.25, giving signal 4.
		shows(.25, 4, Blocks.STONE);
		add(A, 0, STONE, 32);
		add(A, 1, STONE, 64);
		tick(1);
		// 128 items fill the store: 1.0 and signal 15.
		shows(1, 15, Blocks.STONE);
		inv(A).extractItem(0, 64, false);
		inv(A).extractItem(1, 64, false);
		tick(1);
		assertEquals(0, sig(A));
		assertEquals(0, be(A).filledpercent);
		// Once emptied, the server keeps stone as the material while fill and signal drop to 0.
		assertSame(SB, be(A).getMaterial());
		add(A, 0, DIRT, 16);
		tick(1);
		// 16 dirt switches the material: 16 / 128 = 0.125, and the signal is floor(1.75) + 1 = 2.
		shows(.125, 2, Blocks.DIRT);
	}

	@Test
	void heightSettingShowsOnAllSegments() {
		put(false, A, B);
		var s = be(B).heightSettings;
		// Setting 50 through B's behaviour reaches both A and B, on server and client.
		s.setValueSettings(null, new ValueSettings(1, 50), false);
		for (var q : List.of(A, B)) {
			assertEquals(50, be(q).heightSettings.getValue());
			assertEquals(50, cb(q).heightSettings.getValue());
		}
		var b = s.createBoard(null, null);
		assertEquals("Content Height", b.title().getString());
		assertEquals("Height", b.rows().get(0).getString());
		// The formatter shows the stored value 50 as 0.5.
		assertEquals("0.5", b.formatter().formatter().apply(new ValueSettings(1, 50)).getString());
	}

	/**
	 * Builds a fresh block entity of the same type and state and loads it from the server block
	 * entity's saved tag, a save round trip.
	 */
	BulkStorageBlockEntityImpl load(BlockPos q) {
		var b = (BulkStorageBlockEntityImpl) BulkStorageBlockEntity.create(MTPBlockEntitiesinit.BULK_STORAGE_BLOCK_ENTITY.get(), q, level.getBlockState(q));
		b.load(be(q).saveWithoutMetadata());
		return b;
	}

	@Test
	void saveKeepsContentsAndStateClientDataNoItems() {
		var u = A.above();
		put(false, A, u);
		// Structure slots run block by block, two each, so slot 2 is slot 0 of the block above A,
		// as g's own inventory shows below.
		add(A, 2, STONE, 10);
		be(u).rotate(Direction.WEST);
		// Facing and height set through the upper block apply to the structure: the loaded
		// controller reports WEST and 30.
		be(u).heightSettings.setValueBe(30);
		tick(1);
		var f = load(A);
		var g = load(u);
		assertEquals(2, f.getLength());
		// Two blocks hold 256 items, so 10 stone is 10 / 256.
		assertEquals(10 / 256.0, f.filledpercent);
		assertSame(SB, f.getMaterial());
		assertEquals(Direction.WEST, f.getFacing());
		assertEquals(30, f.heightSettings.value);
		assertEquals(A, g.getController());
		assertEquals(.5, g.minHeight);
		assertEquals(10, g.inventory.getStackInSlot(0).m_41613_());
		var w = new Level(false);
		f.setLevel(w);
		g.setLevel(w);
		// In a fresh empty level, the loaded controller reports only its own 2 slots, and g takes
		// height and facing changes by itself.
		assertEquals(2, f.getItemStorage().getSlots());
		g.heightSettings.setValueBe(20);
		assertEquals(20, g.heightSettings.value);
		g.rotate(Direction.UP);
		assertEquals(Direction.UP, g.getFacing());
		// Neither the update tag nor the client write carries the Inventory key, so item stacks
		// are not sent to clients.
		for (var t : List.of(be(u).m_5995_(), be(u).writeClient(new CompoundTag())))
			assertFalse(t.contains("Inventory"));
	}

	@Test
	void removedSegmentDropsItemsAndRestRejoins() {
		put(false, A, B, C);
		add(A, 0, STONE, 64);
		add(A, 2, STONE, 10);
		// The capability taken from C before A is replaced must become invalid when the structure
		// breaks up.
		var o = be(C).getCapability(ForgeCapabilities.ITEM_HANDLER);
		level.setBlock(A, SB, 3);
		assertFalse(o.isPresent());
		// Only A's own 64 stone drops; the 10 in slot 2 belong to B and stay.
		assertEquals(1, items().size());
		assertEquals(64, items().get(0).m_32055_().m_41613_());
		tick(1);
		// After a tick, B and C rejoin under a controller other than A: length 2, four slots,
		// still 10 items.
		assertEquals(be(B).getController(), be(C).getController());
		assertNotEquals(A, be(B).getController());
		assertEquals(2, be(C).getLength());
		assertEquals(4, inv(B).getSlots());
		assertEquals(10, n(inv(C)));
	}

	/**
	 * Rotation by d degrees: the new components are f_82479_·cos − f_82480_·sin and f_82479_·sin +
	 * f_82480_·cos, with f_82481_ kept; 180 reverses the first two components.
	 */
	static UnaryOperator<Vec3> rot(double d) {
		double c = Math.cos(Math.toRadians(d)), s = Math.sin(Math.toRadians(d));
		return v -> new Vec3(v.f_82479_ * c - v.f_82480_ * s, v.f_82479_ * s + v.f_82480_ * c, v.f_82481_);
	}

	@Test
	void onContraptionTakesInDropsWhenTurnedAndReportsFill() {
		var ps = List.of(A, A.above());
		put(false, A, A.above());
		add(A, 0, STONE, 64);
		tick(1);
		// Server and client contraptions are built from the same two blocks, and the client entity
		// takes the server entity's id so contraption packets reach it.
		var c = new Contraption();
		c.assemble(level, A, ps);
		var e = new AbstractContraptionEntity(level, c);
		level.m_7967_(e);
		var k = new Contraption();
		k.assemble(client, A, ps);
		var ce = new AbstractContraptionEntity(client, k);
		ce.setId(e.getId());
		client.m_7967_(ce);
		// A stack of 32 dropped above the column is taken in within nine ticks: 64 + 32 = 96
		// items, shown as 96 / 256 = 0.375.
		var it = drop(A.m_6630_(2), STONE, 32);
		tick(9);
		assertFalse(it.m_6084_());
		var h = c.getSharedInventory();
		assertEquals(96, n(h));
		assertEquals(.375f, ((BulkStorageMovement) AllMovementBehaviours.getBehaviour(MTPBlockinit.BULK_STORAGE_BLOCK.getDefaultState())).animationProgress.getValue());
		// A half turn drops one 64-item stack as one item entity, leaving 32, or 32 / 256 = 0.125
		// in the saved block data.
		e.rotation = rot(180);
		tick(9);
		assertEquals(32, n(h));
		assertEquals(1, items().size());
		assertEquals(.125, saved(c));
		// At 100 degrees the 32 remaining items stay put.
		e.rotation = rot(100);
		tick(9);
		assertEquals(32, n(h), "turned 10 degrees past level, short of the drop angle");
		var a = k.getActors();
		// Adding 72 makes 104 / 256 = 0.40625: the lower block, holding half, draws to 0.40625 /
		// 0.5 = 0.8125 and the upper draws nothing. Adding 128 more makes 232 / 256 = 0.90625: the
		// lower block draws full and the upper draws (0.90625 − 0.5) / 0.5 = 0.8125.
		for (int f : new int[] {72, 128}) {
			ItemHandlerHelper.insertItemStacked(h, new ItemStack(STONE, f), false);
			tick(1);
			assertArrayEquals(new double[] {0, f > 99 ? 1 : .8125}, draw(a.get(0).right), 1e-6);
			assertArrayEquals(f > 99 ? new double[] {0, .8125} : new double[0], draw(a.get(1).right), 1e-6);
		}
	}

	/**
	 * Reads FilledPercentage from the first block's Data tag in the contraption's saved NBT.
	 */
	static double saved(Contraption c) {
		return c.writeNBT().getList("Blocks", 10).getCompound(0).getCompound("Data").getDouble("FilledPercentage");
	}

	/**
	 * Renders the client block entity at q and returns the lowest and highest vertex y.
	 */
	double[] draw(BlockPos q) {
		return span(render(cb(q)));
	}

	double[] draw(MovementContext x) {
		// The anonymous subclass is needed: Recorder's default constructor is protected like the
		// class, and from this other package only a subclass creation expression may call it.
		var r = new Recorder() {};
		((BulkStorageMovement) AllMovementBehaviours.getBehaviour(x.state)).renderInContraption(x, null, new ContraptionMatrices(), r);
		return span(r.vertices);
	}

	/**
	 * Lowest and highest second coordinate over all recorded vertices, or an empty array when
	 * nothing was drawn.
	 */
	static double[] span(List<double[]> r) {
		var s = r.stream().mapToDouble(v -> v[1]).summaryStatistics();
		return s.getCount() == 0 ? new double[0] : new double[] {s.getMin(), s.getMax()};
	}

	@Test
	void rendererDrawsMaterialToFill() {
		put(false, A, F);
		put(true, C);
		level.setBlock(C.below(), SB, 3);
		add(A, 0, STONE, 32);
		add(C, 0, STONE, 32);
		tick(1);
		// 32 of 128 fills the upright store from 0 to 0.25 and the upside-down one from 0.75 to 1;
		// the empty F draws nothing.
		assertArrayEquals(new double[] {0, .25}, draw(A), 1e-6);
		assertArrayEquals(new double[] {.75, 1}, draw(C), 1e-6);
		assertArrayEquals(new double[0], draw(F));
		be(A).heightSettings.setValueBe(50);
		tick(1);
		// A height setting of 50 lifts the drawn contents by 0.5, to 0.5–0.75.
		assertArrayEquals(new double[] {.5, .75}, draw(A), 1e-6);
	}

	@Test
	void itemMapDataMakesItemAcceptedAndCounted() {
		var m = BulkStorageItemManager.ITEM_TO_BLOCKSTATE_MAP;
		var o = new HashMap<>(m);
		var ev = new AddReloadListenerEvent();
		MinecraftForge.EVENT_BUS.post(ev);
		try {
			// Posting AddReloadListenerEvent collects the reload listeners, and reloading them
			// from the classpath data folder fills the item map that finally restores.
			ev.getListeners().forEach(l -> l.reload(ResourceManager.forClasspath("data")));
			put(false, A);
			add(A, 0, PELLET, 16);
			tick(1);
			assertEquals(16, n(inv(A)));
			// PELLET is mapped to dirt: 16 of them read 16 / 128 = 0.125 with dirt as the
			// material, after which stone is refused.
			assertEquals(.125, be(A).filledpercent);
			assertSame(Blocks.DIRT.defaultBlockState(), be(A).getMaterial());
			assertFalse(ok(inv(A), STONE));
			put(false, F);
			add(F, 0, SNOWBALL, 16);
			add(F, 1, SNOWBALL, 16);
			// 32 snowballs, 16 in each slot, read as full.
			assertEquals(1, be(F).filledpercent);
			var c = new Contraption();
			c.assemble(level, F, List.of(F));
			level.m_7967_(new AbstractContraptionEntity(level, c));
			tick(1);
			// On a contraption the saved fill follows the shared inventory: 1 at first, then 0
			// after each slot is set to one stone.
			assertEquals(1, saved(c));
			for (int i = 0; i < 2; i++)
				c.getSharedInventory().setStackInSlot(i, new ItemStack(STONE));
			tick(1);
			assertEquals(0, saved(c));
		} finally {
			m.clear();
			m.putAll(o);
		}
	}
}
