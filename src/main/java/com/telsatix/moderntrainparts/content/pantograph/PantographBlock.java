/*
 * Block with a horizontal facing plus SINGLE and UP flags. Wrenching cycles SINGLE, which picks
 * between a single and a double outline shape. Using it without a wrench calls move on the block
 * entity and stores goingUp in UP. Rendering is left to the block entity as an animated entity
 * block.
 */
package com.telsatix.moderntrainparts.content.pantograph;

import com.telsatix.moderntrainparts.init.MTPBlockEntitiesinit;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class PantographBlock extends Block
  implements IWrenchable, IBE<PantographTileEntity> {

  public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
  public static final BooleanProperty SINGLE = BooleanProperty.m_61465_("single");
  public static final BooleanProperty UP = BooleanProperty.m_61465_("up");

  public PantographBlock(Properties properties) {
    super(properties);
    // Default state faces north, with SINGLE true and UP false.
    m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(SINGLE, true).m_61124_(UP, false));
  }

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    builder.m_61104_(FACING, SINGLE, UP);
    super.m_7926_(builder);
  }

  @Override
  public Class<PantographTileEntity> getBlockEntityClass() {
    return PantographTileEntity.class;
  }

  @Override
  public BlockEntityType<? extends PantographTileEntity> getBlockEntityType() {
    return MTPBlockEntitiesinit.PANTOGRAPH_ENTITY.get();
  }

  /**
   * Sets facing to the placer's horizontal direction. SINGLE and UP keep their defaults.
   */
  public BlockState m_5573_(BlockPlaceContext context) {
    return m_49966_().m_61124_(FACING, context.m_8125_());
  }


  @Override
  public BlockState m_6843_(BlockState state, Rotation rotation) {
    return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
  }


  public BlockState m_6943_(BlockState state, Mirror mirror) {
    // The mirror is turned into a rotation for the current facing, and the state is then rotated
    // by it.
    return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
  }

  public InteractionResult onWrenched(BlockState state,
                                      UseOnContext context) {
    // Flag 2 sends the change to clients without a neighbour update. Each wrench use flips SINGLE.
    context.m_43725_().m_7731_(context.m_8083_(), state.m_61122_(SINGLE), 2);
    return InteractionResult.SUCCESS;
  }


  @NotNull
  @Override
  public InteractionResult m_6227_(BlockState state, Level lvl, BlockPos pos,
                                   Player player, InteractionHand hand,
                                   BlockHitResult hitResult) {
    // Passing when the held item is the wrench keeps this handler from consuming wrench clicks.
    if (player.m_21120_(hand).m_150930_(AllItems.WRENCH.get()))
      return InteractionResult.PASS;
    return onBlockEntityUse(lvl, pos, be -> {

      if (!(be instanceof PantographTileEntity))
        return InteractionResult.PASS;

      // move runs before the state update, so UP records goingUp as it stands after the move.
      be.move();
      lvl.m_46597_(pos, state.m_61124_(UP, be.goingUp));
      return InteractionResult.SUCCESS;
    });
  }


  public RenderShape m_7514_(BlockState state) {
    return RenderShape.ENTITYBLOCK_ANIMATED;
  }

  @Override
  public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
    if (state.m_61143_(SINGLE)) {
      return getSingularShape(state);
    }
    return getDoubleShape(state);
  }

  /**
   * Four 0.25-wide feet sit outside the block's bounds, plus a plate from y 0.25 to 0.375 reaching
   * 0.3125 past each side. Facing along Z swaps the X and Z ranges.
   */
  private VoxelShape getDoubleShape(BlockState state) {
    if (state.m_61143_(FACING).m_122434_() == Direction.Axis.X)
      return Shapes.m_83124_(Shapes.m_83048_(1.125, 0, -0.25, 1.375, 0.3125, 0), Shapes.m_83048_(-0.375, 0, -0.25, -0.125, 0.3125, 0),
        Shapes.m_83048_(1.125, 0, 1, 1.375, 0.3125, 1.25), Shapes.m_83048_(-0.375, 0, 1, -0.125, 0.3125, 1.25), Shapes.m_83048_(-0.3125, 0.25, -0.125, 1.3125, 0.375, 1.125));
    else
      return Shapes.m_83124_(Shapes.m_83048_(-0.25, 0, -0.375, 0, 0.3125, -0.125), Shapes.m_83048_(-0.25, 0, 1.125, 0, 0.3125, 1.375),
        Shapes.m_83048_(1, 0, -0.375, 1.25, 0.3125, -0.125), Shapes.m_83048_(1, 0, 1.125, 1.25, 0.3125, 1.375), Shapes.m_83048_(-0.125, 0.25, -0.3125, 1.125, 0.375, 1.3125));
  }

  /**
   * Four feet are centred on the block's corners (-0.125 to 0.125 about each), with a plate
   * overhanging 0.0625 on two sides.
   */
  private VoxelShape getSingularShape(BlockState state) {
    if (state.m_61143_(FACING).m_122434_() == Direction.Axis.X)
      return Shapes.m_83124_(Shapes.m_83048_(-0.125, 0, -0.125, 0.125, 0.3125, 0.125), Shapes.m_83048_(-0.125, 0, 0.875, 0.125, 0.3125, 1.125),
        Shapes.m_83048_(0.875, 0, -0.125, 1.125, 0.3125, 0.125), Shapes.m_83048_(0.875, 0, 0.875, 1.125, 0.3125, 1.125), Shapes.m_83048_(0, 0.25, -0.0625, 1, 0.375, 1.0625));
    else
      return Shapes.m_83124_(Shapes.m_83048_(0.875, 0, -0.125, 1.125, 0.3125, 0.125), Shapes.m_83048_(-0.125, 0, -0.125, 0.125, 0.3125, 0.125),
        Shapes.m_83048_(0.875, 0, 0.875, 1.125, 0.3125, 1.125), Shapes.m_83048_(-0.125, 0, 0.875, 0.125, 0.3125, 1.125), Shapes.m_83048_(-0.0625, 0.25, 0, 1.0625, 0.375, 1));
  }

}
