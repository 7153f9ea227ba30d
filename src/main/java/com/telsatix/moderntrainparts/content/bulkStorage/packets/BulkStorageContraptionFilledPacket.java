/*
 * Server-to-client message that carries a fill level for one moving contraption entity. It is
 * written as an int id then a double, and the reading constructor takes them in that same order.
 * On the client, every bulk storage actor on that contraption starts chasing the level.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.packets;

import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageBlockEntity;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageMovement;
import com.telsatix.moderntrainparts.multiloader.S2CPacket;
import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.simibubi.create.foundation.utility.animation.LerpedFloat;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BulkStorageContraptionFilledPacket implements S2CPacket {

  public final int entityId;
  public final double filled;

  /**
   * Sends the entity's numeric id, which the client looks up in its own level.
   */
  public BulkStorageContraptionFilledPacket(Entity contraption, double filled) {
    this.entityId = contraption.getId();
    this.filled = filled;
  }

  public BulkStorageContraptionFilledPacket(FriendlyByteBuf buffer) {
    entityId = buffer.readInt();
    filled = buffer.readDouble();
  }

  @Override
  public void write(FriendlyByteBuf buffer) {
    buffer.writeInt(entityId);
    buffer.writeDouble(filled);
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void handle(Minecraft mc) {
    // Does nothing if the id is not loaded on the client or is not a contraption entity.
    if (mc.f_91073_.m_6815_(entityId) instanceof AbstractContraptionEntity ace) {
      ace.getContraption().getActors().forEach(actor -> {
        // Every matching actor gets the same target. The chase is linear at the block entity's
        // SPEED, the same speed placed storages use.
        if (AllMovementBehaviours.getBehaviour(actor.left.f_74676_()) instanceof BulkStorageMovement movement) {
          movement.animationProgress.chase(filled, BulkStorageBlockEntity.SPEED, LerpedFloat.Chaser.LINEAR);
        }
      });
    }
  }
}
