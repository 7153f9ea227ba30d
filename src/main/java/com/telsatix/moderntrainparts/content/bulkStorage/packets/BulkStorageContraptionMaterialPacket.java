/*
 * Server-to-client packet carrying a contraption entity id and a block state, written as an int
 * followed by the state's NBT. On the client it finds that entity and sets the material on every
 * BulkStorageBlockEntity among the contraption's maybeInstancedBlockEntities.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.packets;

import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlockEntity;
import com.telsatix.moderntrainparts.multiloader.S2CPacket;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BulkStorageContraptionMaterialPacket implements S2CPacket {

  public final BlockState material;
  public final int entityId;

  /**
   * Reads in the same order write uses, id first and then the state tag, so the two methods must
   * change together.
   */
  public BulkStorageContraptionMaterialPacket(FriendlyByteBuf buffer) {
    entityId = buffer.readInt();
    material = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), buffer.m_130260_());
  }

  @Override
  public void write(FriendlyByteBuf buffer) {
    buffer.writeInt(entityId);
    buffer.m_130079_(NbtUtils.m_129202_(material));
  }


  @Override
  @OnlyIn(Dist.CLIENT)
  public void handle(Minecraft mc) {
    // An unknown id or an entity that is not a contraption leaves the packet without effect.
    if (mc.f_91073_.m_6815_(entityId) instanceof AbstractContraptionEntity ace) {
      ace.getContraption().maybeInstancedBlockEntities.forEach(blockEntity -> {
        if (blockEntity instanceof BulkStorageBlockEntity) {
          ((BulkStorageBlockEntity) blockEntity).setMaterial(material);
        }
      });
    }
  }
}
