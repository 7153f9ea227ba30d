// Stand-in for Create's IMultiBlockEntityContainer: a block entity that is part of a multiblock with one controller.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;

public interface IMultiBlockEntityContainer {
	BlockPos getController();

	BlockEntity getControllerBE();

	boolean isController();

	void setController(BlockPos pos);

	void removeController(boolean keepContents);

	BlockPos getLastKnownPos();

	void preventConnectivityUpdate();

	void notifyMultiUpdated();

	Direction.Axis getMainConnectionAxis();

	// The axis of the block's own axis or facing property, Y if it has none.
	default Direction.Axis getMainAxisOf(BlockEntity be) {
		for (Comparable<?> v : be.getBlockState().getValues().values())
			if (v instanceof Direction.Axis a)
				return a;
			else if (v instanceof Direction d)
				return d.m_122434_();
		return Direction.Axis.Y;
	}

	int getMaxLength(Direction.Axis longAxis, int width);

	int getMaxWidth();

	int getHeight();

	void setHeight(int height);

	int getWidth();

	void setWidth(int width);

	int getLength();

	void setLength(int length);

	interface Inventory extends IMultiBlockEntityContainer {
		default boolean hasInventory() {
			return false;
		}

		default void applyInventoryToBlock(ItemStackHandler handler) {
		}
	}
}
