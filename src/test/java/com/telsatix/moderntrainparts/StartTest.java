/*
 * Runs the mod the way the launcher does and checks the result. It compares the printed summary of
 * registries, creative tab, config defaults and packet channel; the block, block entity, renderer,
 * tag, movement behaviour and config registrations; and the data generation output against the
 * checked-in generated resources.
 */
package com.telsatix.moderntrainparts;

import static com.telsatix.moderntrainparts.init.MTPBlockEntitiesinit.*;
import static com.telsatix.moderntrainparts.init.MTPBlockinit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllMovementBehaviours;
import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.content.bulkStorage.*;
import com.telsatix.moderntrainparts.content.pantograph.*;
import com.telsatix.moderntrainparts.content.wire.*;
import com.telsatix.moderntrainparts.init.*;
import example.ForgeLauncher;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest extends ModTest {
	static final String M = "moderntrainparts";

	@Test
	void start() throws Exception {
		var o = System.out;
		var b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b));
		try {
			ForgeLauncher.main(new String[0]);
		} finally {
			System.setOut(o);
		}
		// Adding or renaming any block, item, config entry or packet changes this report; packets
		// appear in MTPPacketsInit's registration order, and every "$" is replaced with the mod id
		// before comparing.
		assertEquals("""
				Blocks:
				  $:bulk_storage
				  $:pantograph
				  $:wire
				Block entities:
				  $:bulk_storage (renderer)
				  $:pantograph (renderer)
				  $:wire (renderer)
				Items:
				  $:bulk_storage
				  $:pantograph
				  $:wire
				  $:wire_item
				Creative tabs:
				  $:base "Modern Train Parts" [$:bulk_storage, $:pantograph, $:wire, $:wire_item]
				SERVER config of $:
				  containerCapacity = 3
				  bulkStorageCapacity = 2
				  bulkStorageDrop = true
				  bulkStorageDropAngle = 45
				  bulkStorageDropSpeed = 8
				  wire_length = 16
				  wire_track_placement_height = 5
				CLIENT config of $:
				  wire_hanger_spacing = 2
				  bulkstorage_randomheight_offset = 0.0
				Packets on $:main: [BulkStorageFilledPacket, BulkStorageMaterialPacket, BulkStorageContraptionFilledPacket, BulkStorageContraptionMaterialPacket, BulkStorageItemManagerSyncPacket]
				""".replace("$", M), b.toString());
	}

	@Test
	void registration() {
		reg(0, BULK_STORAGE_BLOCK.get(), BULK_STORAGE_BLOCK_ENTITY.get(), BulkStorageBlockEntity.class, BulkStorageRenderer.class);
		reg(2, PANTOGRAPH.get(), PANTOGRAPH_ENTITY.get(), PantographTileEntity.class, PantographRenderer.class);
		reg(4, WIRE.get(), WIRE_BLOCK_ENTITY.get(), WireBlockEntity.class, WireEntityRenderer.class);
		assertInstanceOf(WireItem.class, MTPIteminit.WIRE_ITEM.get());
		var t = MTPTagsInit.AllBlockTags.TRANSFERS_ELECTRICITY_TRAINS;
		// Wire is in the electricity tag and a vanilla block is not, checked through matches on
		// default states.
		assertTrue(t.matches(WIRE.get()));
		assertFalse(t.matches(Blocks.STONE));
		assertInstanceOf(BulkStorageMovement.class, AllMovementBehaviours.getBehaviour(BULK_STORAGE_BLOCK.getDefaultState()));
		assertInstanceOf(PantographMovementBehaviour.class, AllMovementBehaviours.getBehaviour(PANTOGRAPH.getDefaultState()));
		// Both config specs must be registered under the mod id, server first and client second,
		// because List equality compares in order.
		assertEquals(List.of(new ModConfig(ModConfig.Type.SERVER, MTPConfigs.server().specification, M),
				new ModConfig(ModConfig.Type.CLIENT, MTPConfigs.client().specification, M)), ModLoadingContext.get().getConfigs());
	}

	/**
	 * For one block: its item is a BlockItem whose m_40614_() returns the same block, placing it
	 * at (x, 0, 0) creates a block entity of type t and class be, and t's renderer provider builds
	 * an instance of r.
	 */
	private void reg(int x, Block b, BlockEntityType<?> t, Class<?> be, Class<?> r) {
		assertSame(b, ((BlockItem) b.asItem()).m_40614_());
		var p = new BlockPos(x, 0, 0);
		level.setBlock(p, b.defaultBlockState(), 3);
		var e = level.getBlockEntity(p);
		assertSame(t, e.getType());
		assertInstanceOf(be, e);
		assertInstanceOf(r, BlockEntityRenderers.PROVIDERS.get(t).create(new BlockEntityRendererProvider.Context()));
	}

	@Test
	void data(@TempDir Path d) throws Exception {
		// Given a directory, the launcher writes the generated resources there.
		ForgeLauncher.main(new String[] {d.toString()});
		var tag = "data/" + M + "/tags/blocks/transfers_electricity_trains.json";
		for (var f : List.of(tag, "assets/" + M + "/lang/en_us.json"))
			assertEquals(Files.readString(Path.of("src/generated/resources", f)), Files.readString(d.resolve(f)));
		assertTrue(Files.readString(d.resolve(tag)).contains('"' + M + ":wire\""));
	}
}
