/*
 * Bulk storage block with a single UPSIDE_DOWN state, which starts false; its block entity comes
 * through IBE, and it can be wrenched. When the block is newly placed, rather than moved or
 * changed in place, it asks its block entity to update connectivity. Wrenching passes the clicked
 * face to the block entity's rotate. A mirror is applied as the rotation it implies, and a half
 * turn about the vertical axis leaves the state as it is. create forwards to the platform
 * BulkStorageBlockImpl.
 */
package com.telsatix.moderntrainparts.content.bulkStorage;

import com.telsatix.moderntrainparts.content.bulkStorage.forge.BulkStorageBlockImpl;
import com.telsatix.moderntrainparts.init.MTPBlockEntitiesinit;
import com.telsatix.moderntrainparts.init.MTPBlockinit;
import com.mojang.math.OctahedralGroup;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class BulkStorageBlock extends Block implements IBE<BulkStorageBlockEntity>, IWrenchable {
	public static final BooleanProperty UPSIDE_DOWN = BooleanProperty.m_61465_("upside_down");

	public BulkStorageBlock(Properties properties) {
		super(properties);
		// The default state sets UPSIDE_DOWN to false, which needs the property added in the state
		// definition below.
		this.m_49959_(this.m_49966_().m_61124_(UPSIDE_DOWN, false));
	}

	@ExpectPlatform
	@ExpectPlatform.Transformed
	public static BulkStorageBlock create(Properties properties) {
		return BulkStorageBlockImpl.create(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this the default state above would have no UPSIDE_DOWN property to set.
		builder.m_61104_(UPSIDE_DOWN);
		super.m_7926_(builder);
	}

	@Override
	public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		// Height is 0.9999 rather than 1, so the shape stops just short of the block's top face.
		return Shapes.m_83048_(0, 0, 0, 1, 0.9999, 1);
	}

	@NotNull
	@Override
	public RenderShape m_7514_(BlockState pState) {
		// Drawn by the block entity renderer instead of a static block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
		// A moved block keeps its current connectivity, so nothing is recomputed here.
		if (isMoving) return;
		// Changing state within the same block, e.g. toggling UPSIDE_DOWN, also skips the update,
		// so connectivity is only recomputed on a real placement.
		if (oldState.m_60734_() == state.m_60734_()) return;
		withBlockEntityDo(level, pos, BulkStorageBlockEntity::updateConnectivity);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// A 180-degree turn about the vertical axis never flips the block, so UPSIDE_DOWN is kept.
		// Every other rotation uses the default handling.
		if (rot.m_55948_() == OctahedralGroup.ROT_180_FACE_XZ) {
			return state;
		} else {
			return super.m_6843_(state, rot);
		}
	}


	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		// The mirror becomes the rotation it implies about UP and goes through the rotate override
		// above.
		return state.m_60717_(mirror.m_54846_(Direction.UP));
	}

	@Override
	public boolean m_7278_(BlockState pState) {
		return true;
	}

	@Override
	public BlockEntityType<? extends BulkStorageBlockEntity> getBlockEntityType() {
		return MTPBlockEntitiesinit.BULK_STORAGE_BLOCK_ENTITY.get();
	}

	@Override
	public Class<BulkStorageBlockEntity> getBlockEntityClass() {
		return BulkStorageBlockEntity.class;
	}

	public static boolean isStorage(BlockState state) {
		// True only when the state belongs to the registered bulk storage block.
		return MTPBlockinit.BULK_STORAGE_BLOCK.has(state);
	}

	@Override
	public InteractionResult onWrenched(BlockState state, UseOnContext context) {
		// The block state is not changed here; the block entity decides how to turn, given the
		// clicked face, and SUCCESS is returned in either case.
		withBlockEntityDo(context.m_43725_(), context.m_8083_(), be -> be.rotate(context.m_43719_()));
		return InteractionResult.SUCCESS;
	}
}
