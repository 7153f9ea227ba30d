/*
 * Server-to-client packet that syncs BulkStorageItemManager's state. Writing hands serialization
 * to the manager. The receiving constructor only keeps the buffer, and handle decodes it later
 * through the manager.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.packets;

import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageItemManager;
import com.telsatix.moderntrainparts.multiloader.S2CPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;

public class BulkStorageItemManagerSyncPacket implements S2CPacket {

  /**
   * Null when built with the no-arg constructor, so handle only works on an instance created from
   * a buffer.
   */
  private FriendlyByteBuf buffer;

  public BulkStorageItemManagerSyncPacket() {
  }

  public BulkStorageItemManagerSyncPacket(FriendlyByteBuf buffer) {
    this.buffer = buffer;
  }

  @Override
  public void write(FriendlyByteBuf buffer) {
    BulkStorageItemManager.toBuffer(buffer);
  }

  @Override
  public void handle(Minecraft mc) {
    // retain raises the buffer's reference count so it stays readable while fromBuffer runs. The
    // finally release balances it even if decoding throws.
    buffer.retain();
    try {
      BulkStorageItemManager.fromBuffer(buffer);
    } finally {
      buffer.release();
    }
  }
}
