/*
 * Checks that bulk storage state reaches the client: fill and material of a placed store, the
 * item-to-block-state map sync, and fill and material for a store moved on a contraption. The fill
 * tests fill the store on the server and tick once so the packets travel to the client level.
 */
package com.telsatix.moderntrainparts;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.*;
import com.telsatix.moderntrainparts.content.bulkStorage.*;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.*;
import com.telsatix.moderntrainparts.init.MTPBlockinit;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import org.junit.jupiter.api.Test;

class NetworkTest extends ModTest {
	static final BlockPos P = new BlockPos(0, 1, 0);
	static final BlockState STONE = Blocks.STONE.defaultBlockState(), DIRT = Blocks.DIRT.defaultBlockState();

	/**
	 * Exposes the manager's static item-to-block-state map to these tests.
	 */
	static class IM extends BulkStorageItemManager {
		static Map<Item, BlockState> map() {
			return ITEM_TO_BLOCKSTATE_MAP;
		}
	}

	/**
	 * Places one store at P, inserts n stone into slot 0 on the server through the item
	 * capability, then ticks once so the result is sent to the client level.
	 */
	void fill(int n) {
		place(P, MTPBlockinit.BULK_STORAGE_BLOCK.getDefaultState());
		level.getBlockEntity(P).getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null)
				.insertItem(0, new ItemStack(Blocks.STONE, n), false);
		tick(1);
	}

	@Test
	void recount() {
		fill(32);
		var c = (BulkStorageBlockEntity) client.getBlockEntity(P);
		// One store counts as full at 128 items, so 32 stone reads 32 / 128 = 0.25 on the client.
		assertEquals(.25f, c.getFilledpercent(1));
		assertSame(STONE, c.getMaterial());
	}

	@Test
	void itemMap() {
		var m = IM.map();
		var old = new HashMap<>(m);
		var u = Unpooled.buffer();
		// The map is static and shared by every test, so it is restored in finally even when an
		// assertion fails.
		try {
			m.clear();
			m.put(Blocks.DIRT.asItem(), STONE);
			// The packet takes the map as it is when written, {dirt → stone}; the map is then
			// changed before the packet is decoded.
			new BulkStorageItemManagerSyncPacket().write(new FriendlyByteBuf(u));
			m.clear();
			m.put(Blocks.STONE.asItem(), DIRT);
			new BulkStorageItemManagerSyncPacket(new FriendlyByteBuf(u)).handle(Minecraft.getInstance());
			// Handling replaces the map with the sent contents rather than merging into it, so the
			// stone → dirt entry is gone.
			assertEquals(Map.of(Blocks.DIRT.asItem(), STONE), m);
			// Decoding and handling leave the buffer's reference count at 1, so neither step
			// releases it.
			assertEquals(1, u.refCnt());
		} finally {
			m.clear();
			m.putAll(old);
		}
	}

	/**
	 * Assembles a contraption from the block at P, anchored at the origin, and spawns its entity
	 * in l; contraption packets address that entity by its id.
	 */
	Contraption assemble(Level l) {
		var c = new Contraption();
		c.assemble(l, BlockPos.ZERO, List.of(P));
		l.m_7967_(new AbstractContraptionEntity(l, c));
		return c;
	}

	@Test
	void contraption() {
		fill(37);
		int id = assemble(level).entity.getId();
		var c = assemble(client);
		// The client copy takes the server entity's id, so packets naming that id find it.
		c.entity.setId(id);
		tick(1);
		var mv = (BulkStorageMovement) AllMovementBehaviours.getBehaviour(MTPBlockinit.BULK_STORAGE_BLOCK.getDefaultState());
		// All bulk storage blocks share one movement behaviour, whose progress follows the moved
		// fill: 37 / 128 ≈ 0.289.
		assertEquals(37 / 128f, mv.animationProgress.getValue());
		// A packet for id -1 matches no entity and must be handled without error before the real
		// one applies DIRT.
		material(-1);
		material(id);
		assertSame(DIRT, ((BulkStorageBlockEntity) c.maybeInstancedBlockEntities.iterator().next()).getMaterial());
	}

	/**
	 * Builds a contraption material packet body by hand (the entity id as an int, then a tag
	 * NbtUtils builds from DIRT) and handles it on the client.
	 */
	void material(int id) {
		var b = new FriendlyByteBuf(Unpooled.buffer());
		b.writeInt(id);
		b.m_130079_(NbtUtils.m_129202_(DIRT));
		new BulkStorageContraptionMaterialPacket(b).handle(Minecraft.getInstance());
	}
}
