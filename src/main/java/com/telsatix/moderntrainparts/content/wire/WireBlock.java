/*
 * Block at a wire's start point. It carries a WireBlockEntity holding the wire's data, has no
 * model of its own and uses a small centred box as its shape.
 */
package com.telsatix.moderntrainparts.content.wire;

import com.telsatix.moderntrainparts.init.MTPBlockEntitiesinit;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WireBlock extends Block implements IBE<WireBlockEntity> {
    /**
     * π/4, which is 45 degrees in radians.
     */
    public static final double PI4 = Math.PI / 4;
    // Only the wire's start point is a block: a small box to aim at, so it can be broken.
    private static final VoxelShape SHAPE = Shapes.m_83048_(0.375, 0, 0.375, 0.625, 0.25, 0.625);

    public WireBlock(Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // No block model is drawn; everything visible comes from the block entity's renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // The same box is returned for every state and position.
        return SHAPE;
    }

    @Override
    public Class<WireBlockEntity> getBlockEntityClass() {
        return WireBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends WireBlockEntity> getBlockEntityType() {
        // Read from the registered entry at call time, so the wire block entity type must already
        // be registered.
        return MTPBlockEntitiesinit.WIRE_BLOCK_ENTITY.get();
    }
}
