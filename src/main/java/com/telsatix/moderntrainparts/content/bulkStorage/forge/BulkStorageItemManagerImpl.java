/*
 * Forge hooks for the bulk storage item map. A JSON reload listener clears and refills the
 * inherited item-to-block-state map on each data reload, then sends it to all players. A server
 * player who logs in gets it sent on their own. The map and both sync calls come from
 * BulkStorageItemManager.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.forge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageItemManager;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Fills the item map from data/<namespace>/bulk_storage_items/*.json. Each file maps item ids to
 * block states written as {"Name": block id, "Properties": {name: value}}. Unknown ids are skipped.
 */
public class BulkStorageItemManagerImpl extends BulkStorageItemManager {

    public static void onAddReloadListeners(AddReloadListenerEvent event) {
        event.addListener(new ReloadListener());
    }

    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side players are synced, so a client-side copy of the event does nothing.
        if (event.getEntity() instanceof ServerPlayer player)
            syncTo(player);
    }

    private static class ReloadListener extends SimpleJsonResourceReloadListener {
        ReloadListener() {
            super(new Gson(), "bulk_storage_items");
        }

        @Override
        protected void m_5787_(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler) {
            // The map is cleared first, so entries from files or keys that were removed do not
            // survive a reload.
            clear();
            // Every file under bulk_storage_items from every namespace adds to one map. If two
            // entries name the same item, the last one put wins.
            for (JsonElement file : files.values()) {
                for (Map.Entry<String, JsonElement> entry : file.getAsJsonObject().entrySet()) {
                    Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(entry.getKey()));
                    // Each value must be a JSON object with a string Name.
                    JsonObject json = entry.getValue().getAsJsonObject();
                    CompoundTag tag = new CompoundTag();
                    tag.putString("Name", json.get("Name").getAsString());
                    if (json.has("Properties")) {
                        CompoundTag properties = new CompoundTag();
                        // Property values are copied as strings, which is the form block-state NBT
                        // uses.
                        json.getAsJsonObject("Properties").entrySet().forEach(p -> properties.putString(p.getKey(), p.getValue().getAsString()));
                        tag.m_128365_("Properties", properties);
                    }
                    // Reads the built tag with the same NbtUtils call the material packet and
                    // renderer use, so data files and synced states decode alike.
                    BlockState state = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), tag);
                    // Skips pairs whose item id is unknown or air, and pairs whose block reads as
                    // air. The map therefore never holds air on either side.
                    if (item != null && item != Items.AIR && state.m_60734_() != Blocks.f_50016_)
                        ITEM_TO_BLOCKSTATE_MAP.put(item, state);
                }
            }
            // Syncs once, after the whole map is rebuilt, so clients get one full map per reload.
            syncToAll();
        }
    }
}
