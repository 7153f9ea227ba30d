/*
 * Registers the bulk storage, pantograph and wire block entity types through the shared
 * registrate, each tied to its block and its renderer. The fields are filled when this class is
 * first loaded.
 */
package com.telsatix.moderntrainparts.init;

import static com.telsatix.moderntrainparts.Moderntrainparts.registrate;

import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlockEntity;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageRenderer;
import com.telsatix.moderntrainparts.content.pantograph.PantographRenderer;
import com.telsatix.moderntrainparts.content.pantograph.PantographTileEntity;
import com.telsatix.moderntrainparts.content.wire.WireBlockEntity;
import com.telsatix.moderntrainparts.content.wire.WireEntityRenderer;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

public class MTPBlockEntitiesinit {
	/**
	 * Each renderer is given inside a supplier, so the renderer class is only reached when the
	 * client asks for it.
	 */
	public static final BlockEntityEntry<BulkStorageBlockEntity> BULK_STORAGE_BLOCK_ENTITY = registrate()
			.blockEntity("bulk_storage", BulkStorageBlockEntity::create)
			.validBlock(MTPBlockinit.BULK_STORAGE_BLOCK)
			.renderer(() -> BulkStorageRenderer::new)
			.register();

	public static final BlockEntityEntry<PantographTileEntity> PANTOGRAPH_ENTITY = registrate()
			.blockEntity("pantograph", PantographTileEntity::new)
			.validBlock(MTPBlockinit.PANTOGRAPH)
			.renderer(() -> PantographRenderer::new)
			.register();

	/**
	 * The wire block draws nothing by itself, so the whole wire is drawn by this renderer.
	 */
	public static final BlockEntityEntry<WireBlockEntity> WIRE_BLOCK_ENTITY = registrate()
			.blockEntity("wire", WireBlockEntity::new)
			.validBlock(MTPBlockinit.WIRE)
			.renderer(() -> WireEntityRenderer::new)
			.register();

	/**
	 * Empty: calling it only makes sure this class loads, which runs the registrations above.
	 */
	public static void register() {
	}
}
