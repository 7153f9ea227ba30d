/*
 * Server-to-client message that sets the fill level of the bulk storage at a controller position.
 * It goes on the wire as a double then a position, and the reading constructor must keep that
 * order.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.packets;

import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlockEntity;
import com.telsatix.moderntrainparts.multiloader.S2CPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BulkStorageFilledPacket implements S2CPacket {

  public final double filled;
  public final BlockPos controller;

  public BulkStorageFilledPacket(double filled, BlockPos controller) {
    this.filled = filled;
    this.controller = controller;
  }

  public BulkStorageFilledPacket(FriendlyByteBuf buffer) {
    filled = buffer.readDouble();
    controller = buffer.readBlockPos();
  }

  @Override
  public void write(FriendlyByteBuf buffer) {
    buffer.writeDouble(filled);
    buffer.writeBlockPos(controller);
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void handle(Minecraft mc) {
    // Ignored if the position on the client holds no bulk storage block entity, for example when
    // that chunk is not loaded.
    if (mc.f_91073_.m_7702_(controller) instanceof BulkStorageBlockEntity blockEntity) {
      blockEntity.setFilledpercent(filled);
    }
  }
}
