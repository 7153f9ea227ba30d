/*
 * Declares the mod's three blocks through the shared registrate: bulk storage, pantograph and
 * wire. Each is non-occluding and gets a block item from item().build(). Bulk storage and
 * pantograph also get a Create movement behaviour when they register, one instance per block type,
 * so they act on moving contraptions; wire gets none.
 */
package com.telsatix.moderntrainparts.init;

import static com.telsatix.moderntrainparts.Moderntrainparts.registrate;

import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlock;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageMovement;
import com.telsatix.moderntrainparts.content.pantograph.PantographBlock;
import com.telsatix.moderntrainparts.content.pantograph.PantographMovementBehaviour;
import com.telsatix.moderntrainparts.content.wire.WireBlock;
import com.simibubi.create.AllMovementBehaviours;
import com.tterrag.registrate.util.entry.BlockEntry;

public class MTPBlockinit {
	public static final BlockEntry<BulkStorageBlock> BULK_STORAGE_BLOCK = registrate().block("bulk_storage", BulkStorageBlock::create)
			.properties(p -> p.noOcclusion())
			.onRegister(AllMovementBehaviours.movementBehaviour(BulkStorageMovement.create()))
			.item().build()
			.register();

	public static final BlockEntry<PantographBlock> PANTOGRAPH = registrate().block("pantograph", PantographBlock::new)
			.properties(p -> p.noOcclusion())
			.onRegister(AllMovementBehaviours.movementBehaviour(new PantographMovementBehaviour()))
			.item().build()
			.register();

	public static final BlockEntry<WireBlock> WIRE = registrate().block("wire", WireBlock::new)
			.properties(p -> p.noOcclusion())
			.item().build()
			.register();

	/**
	 * Calling this empty method initializes the class, which runs the field initializers above and
	 * so queues the three blocks with registrate.
	 */
	public static void register() {
	}
}
