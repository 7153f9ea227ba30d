// Stand-in for Create's IMultiBlockEntityContainer.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.items.*;

public interface IMultiBlockEntityContainer {
	BlockPos getController();
	BlockEntity getControllerBE();
	boolean isController();
	void setController(BlockPos p);
	void removeController(boolean keep);
	BlockPos getLastKnownPos();
	void preventConnectivityUpdate();
	void notifyMultiUpdated();
	Direction.Axis getMainConnectionAxis();
	/**
	 * Takes the first Axis or Direction property value; Create checks specific properties in a set
	 * order.
	 */
	default Direction.Axis getMainAxisOf(BlockEntity be) {
		for (var v : be.getBlockState().getValues().values())
			if (v instanceof Direction.Axis a) return a;
			else if (v instanceof Direction d) return d.m_122434_();
		return Direction.Axis.Y;
	}
	int getMaxLength(Direction.Axis a, int w);
	int getMaxWidth();
	int getHeight();
	void setHeight(int h);
	int getWidth();
	void setWidth(int w);
	int getLength();
	void setLength(int l);
	interface Inventory extends IMultiBlockEntityContainer {
		default boolean hasInventory() { return false; }
		default void applyInventoryToBlock(ItemStackHandler h) {}
	}
}
