/*
 * Forge-side behaviour for a bulk storage block carried on a moving contraption, working against
 * the contraption's shared inventory. On the server, the block whose data has IsAtTop pulls nearby
 * item entities into that inventory every 8 ticks. On its own timer it also drops matching items
 * out when the contraption is tilted far enough. A block without a Controller tag also works out
 * how full the inventory is with its material and sends that fraction to tracking clients when it
 * changes. The last fraction is also written back into blockEntityData.
 */
package com.telsatix.moderntrainparts.content.bulkStorage.forge;

import com.telsatix.moderntrainparts.config.MTPConfigs;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageItemManager;
import com.telsatix.moderntrainparts.content.bulkStorage.BulkStorageMovement;
import com.telsatix.moderntrainparts.content.bulkStorage.packets.BulkStorageContraptionFilledPacket;
import com.telsatix.moderntrainparts.init.MTPPacketsInit;
import com.telsatix.moderntrainparts.multiloader.forge.PlayerSelectionImpl;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.foundation.item.ItemHelper;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

import org.apache.commons.lang3.tuple.MutablePair;

public class BulkStorageMovementImpl extends BulkStorageMovement {

  /**
   * Starts at -1, below any fraction tick can compute since counts and limits are not negative, so
   * the first computed value always differs and is sent.
   */
  private double lastFilledValue = -1;
  /**
   * Both cooldowns start at -1, so on the first IsAtTop tick they drop to -2 and both sucking and
   * the drop check run at once.
   */
  private int suckCooldown = -1;
  private int dropCooldown = -1;

  public static BulkStorageMovement create() {
    return new BulkStorageMovementImpl();
  }

  /**
   * Resolves the material from the controller actor's NBT when a Controller position is stored, or
   * else from this block's own data, and returns false if no actor sits at that position. A stack
   * with a registered bulk type matches only when that type's block is the material block. Any
   * other stack must be a BlockItem placing that block.
   */
  private boolean validItem(ItemStack stack, MovementContext context) {
    CompoundTag material;
    CompoundTag lastMaterial;

    if (context.blockEntityData.m_128441_("Controller")) {
      MutablePair<StructureTemplate.StructureBlockInfo, MovementContext> actor = context.contraption
        .getActorAt(NbtUtils.m_129239_(context.blockEntityData.m_128469_("Controller")));

      if (actor == null) {
        return false;
      }
      CompoundTag nbt = actor.left.f_74677_();
      material = nbt.m_128469_("Material");
      lastMaterial = nbt.m_128469_("LastMaterial");
    } else {
      material = context.blockEntityData.m_128469_("Material");
      lastMaterial = context.blockEntityData.m_128469_("LastMaterial");
    }

    // When Material reads as air, LastMaterial is read instead.
    BlockState materialState = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), material);

    if (materialState.m_60734_() == Blocks.f_50016_) {
      materialState = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), lastMaterial);
    }
    Block materialBlock = materialState.m_60734_();

    // The type mapping takes precedence: a mapped stack whose type block differs is rejected even
    // if it is a BlockItem of the material.
    Optional<BlockState> typeState = BulkStorageItemManager.getTypeForStack(stack);
    if (typeState.isPresent()) {
      return typeState.get().m_60734_() == materialBlock;
    }

    return stack.m_41720_() instanceof BlockItem bi && bi.m_40614_() == materialBlock;
  }

  protected void dropItems(MovementContext context) {
    IItemHandler storage = context.contraption.getSharedInventory();

    // Extraction is real (simulate false), so the items leave the shared inventory here. An empty
    // result means nothing matched.
    ItemStack item = ItemHelper.extract(storage, stack -> validItem(stack, context), false);
    if (item.m_41619_()) {
      return;
    }

    // Spawn point is one block along the contraption's rotated up vector. Unrotated that is
    // (0,1,0), one block above; upside down it is one block below.
    Vec3 dropVec = context.position.m_82549_(context.rotation.apply(Vec3.m_82528_(Direction.UP.m_122436_())));

    ItemEntity dropped = new ItemEntity(context.world, dropVec.f_82479_, dropVec.f_82480_, dropVec.f_82481_, item.m_41777_());
    // The entity gets the default pickup delay and a downward speed of 0.25, and it receives a
    // copy of the extracted stack.
    dropped.m_32060_();
    dropped.m_20334_(0, -0.25, 0);
    context.world.m_7967_(dropped);
  }

  @Override
  public void writeExtraData(MovementContext context) {
    context.blockEntityData.m_128347_("FilledPercentage", lastFilledValue);
    super.writeExtraData(context);
  }

  @Override
  public void tick(MovementContext context) {
    // Only the server side runs this, and only for the block flagged IsAtTop. Each cooldown loses
    // one per tick.
    if (!context.world.f_46443_ && context.blockEntityData.m_128471_("IsAtTop")) {
      suckCooldown--;
      dropCooldown--;
      if (suckCooldown <= 0) {
        suckCooldown = 8;
        suckInItems(context);
      }

      if (dropCooldown <= 0) {
        // The timer resets whether or not dropping is enabled. Example: an angle of 90 needs the
        // rotated up's y to be at most -1 (fully inverted), and 45 needs at most -0.5.
        dropCooldown = MTPConfigs.server().BULK_STORAGE_DROP_SPEED.get();
        // only drop once the rotated up vector points down past the configured angle
        if (MTPConfigs.server().BULK_STORAGE_DROP.get() && (context.rotation.apply(Vec3.m_82528_(Direction.UP.m_122436_())).m_7098_() <= MTPConfigs.server().BULK_STORAGE_DROP_ANGLE.get() / -90.0)) {
          dropItems(context);
        }
      }
    }

    // Controlled blocks skip the fill calculation and only run the base tick.
    if (context.blockEntityData.m_128441_("Controller")) {
      super.tick(context);
      return;
    }

    if (!context.world.f_46443_) {
      int filled = 0;
      int space = 0;

      // Same air fallback to LastMaterial as validItem, but read only from this block's own data.
      BlockState materialState = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), context.blockEntityData.m_128469_("Material"));

      if (materialState.m_60734_() == Blocks.f_50016_) {
        materialState = NbtUtils.m_247651_(BuiltInRegistries.f_256975_.m_255303_(), context.blockEntityData.m_128469_("LastMaterial"));
      }
      Block materialBlock = materialState.m_60734_();

      IItemHandlerModifiable inv = context.contraption.getSharedInventory();

      // Matching slots add their count and limit, or less if the item stacks lower. Empty slots
      // add only their limit. Slots with other items count toward neither. For example, limits of
      // 64, one slot with 32 matching items, one foreign slot and two empty slots give 32/192 ≈ 0.167.
      for (int i = 0; i < inv.getSlots(); i++) {
        ItemStack stack = inv.getStackInSlot(i);
        // Here a stack matches if it is a BlockItem of the material block or if its type equals
        // the whole material state.
        if (!stack.m_41619_() && ((stack.m_41720_() instanceof BlockItem bi && bi.m_40614_() == materialBlock)
          || (BulkStorageItemManagerImpl.getTypeForStack(stack).isPresent() && BulkStorageItemManagerImpl.getTypeForStack(stack).get() == materialState))) {
          filled += stack.m_41613_();
          space += Math.min(inv.getSlotLimit(i), stack.getMaxStackSize());
        } else if (stack.m_41619_()) {
          space += inv.getSlotLimit(i);
        }
      }

      // Zero space, when there are no slots or every slot holds other items, gives 0 instead of
      // dividing by zero.
      double filledVal = space == 0 ? 0 : (double) filled / space;

      // A packet goes out only on change, to the players tracking the contraption entity.
      if (lastFilledValue != filledVal) {
        lastFilledValue = filledVal;

        MTPPacketsInit.PACKETS.sendTo(PlayerSelectionImpl.tracking(context.contraption.entity),
          new BulkStorageContraptionFilledPacket(context.contraption.entity, filledVal));
      }
    }
    // The base tick runs on both sides for uncontrolled blocks.
    super.tick(context);
  }

  // pulls nearby item entities into the contraption inventory
  private void suckInItems(MovementContext context) {
    // The search box reaches one block out horizontally, one below and two above the block's
    // position.
    List<ItemEntity> items = context.world.m_45976_(
      ItemEntity.class,
      new AABB(context.position.m_82520_(-1, -1, -1), context.position.m_82520_(1, 2, 1))
    );
    for (ItemEntity item : items) {
      if (!item.m_6084_()) {
        continue;
      }
      ItemStack toInsert = item.m_32055_();

      // Insertion is real, not simulated. An unchanged count means nothing fit, and the entity is
      // left as it was.
      ItemStack remainder = ItemHandlerHelper.insertItemStacked(context.contraption.getSharedInventory(), toInsert, false);
      if (remainder.m_41613_() == toInsert.m_41613_()) {
        continue;
      }

      // Fully inserted stacks empty and discard the entity. Partial inserts leave the rest on the
      // ground, e.g. 64 items with room for 40 leave 24.
      if (remainder.m_41619_()) {
        item.m_32045_(ItemStack.f_41583_);
        item.m_146870_();
      } else {
        item.m_32045_(remainder);
      }

    }
  }
}
