/*
 * Keeps one global table from items to the block state each stands for in bulk storage, with
 * lookups by item or by stack. toBuffer writes the table as a count followed by each item's
 * registry key and its state as NBT. fromBuffer clears the table and reads the entries back in
 * that same order, so the two methods must change together. The sync methods send a sync packet to
 * one player or to every player.
 */
package com.telsatix.moderntrainparts.content.bulkStorage;

import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageItemManagerSyncPacket;
import com.telsatix.moderntrainparts.init.MTPPacketsInit;
import com.telsatix.moderntrainparts.multiloader.PlayerSelection;
import com.simibubi.create.foundation.utility.RegisteredObjects;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class BulkStorageItemManager {
    /**
     * Keys compare by identity, which is enough because each registered item is a single shared
     * instance.
     */
    protected static final Map<Item, BlockState> ITEM_TO_BLOCKSTATE_MAP = new IdentityHashMap<>();

    public static BlockState getTypeForItem(Item item) {
        return ITEM_TO_BLOCKSTATE_MAP.get(item);
    }

    /**
     * An empty stack never maps. An item with no entry gives empty rather
     * than null.
     */
    public static Optional<BlockState> getTypeForStack(ItemStack item) {
        if (item.m_41619_())
            return Optional.empty();
        return Optional.ofNullable(getTypeForItem(item.m_41720_()));
    }

    public static void clear() {
        ITEM_TO_BLOCKSTATE_MAP.clear();
    }

    public static void toBuffer(FriendlyByteBuf buffer) {
        // The count goes first so fromBuffer knows how many key and state pairs follow.
        buffer.m_130130_(ITEM_TO_BLOCKSTATE_MAP.size());
        ITEM_TO_BLOCKSTATE_MAP.forEach((item, data) -> {
            buffer.m_130085_(RegisteredObjects.getKeyOrThrow(item));
            buffer.m_130079_(NbtUtils.m_129202_(data));
        });
    }

    public static void fromBuffer(FriendlyByteBuf buffer) {
        // Clearing first means a received table replaces the local one instead of merging into it.
        clear();
        int size = buffer.m_130242_();
        for (int i = 0; i < size; i++){
            ITEM_TO_BLOCKSTATE_MAP.put(
                    BuiltInRegistries.f_257033_.m_7745_(buffer.m_130281_()),
                    NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), buffer.m_130260_())
            );
        }
    }

    public static void syncTo(ServerPlayer player) {
        MTPPacketsInit.PACKETS.sendTo(player, new BulkStorageItemManagerSyncPacket());
    }

    public static void syncToAll() {
        MTPPacketsInit.PACKETS.sendTo(PlayerSelection.all(), new BulkStorageItemManagerSyncPacket());
    }
}
