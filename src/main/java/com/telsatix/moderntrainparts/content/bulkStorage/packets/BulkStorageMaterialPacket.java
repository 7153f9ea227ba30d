/*
 * Server-to-client message that sets the stored material of the bulk storage at a controller
 * position. The block state is written as an NBT compound, followed by the position.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.packets;

import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlockEntity;
import com.telsatix.moderntrainparts.multiloader.S2CPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BulkStorageMaterialPacket implements S2CPacket {

  public final BlockState material;
  public final BlockPos controller;

  public BulkStorageMaterialPacket(BlockState material, BlockPos controller) {
    this.material = material;
    this.controller = controller;
  }

  public BulkStorageMaterialPacket(FriendlyByteBuf buffer) {
    // Reads the compound back against the block registry. An unknown block id reads as air.
    material = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), buffer.m_130260_());
    controller = buffer.readBlockPos();
  }

  @Override
  public void write(FriendlyByteBuf buffer) {
    buffer.m_130079_(NbtUtils.m_129202_(material));
    buffer.writeBlockPos(controller);
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void handle(Minecraft mc) {
    // Ignored if the position on the client holds no bulk storage block entity.
    if (mc.f_91073_.m_7702_(controller) instanceof BulkStorageBlockEntity blockEntity) {
      blockEntity.setMaterial(material);
    }
  }
}
