// Stand-in for Create's BlockEntityBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.nbt.*;

public abstract class BlockEntityBehaviour {
	public final SmartBlockEntity blockEntity;
	public BlockEntityBehaviour(SmartBlockEntity be) { blockEntity = be; }
	public void initialize() {}
	public void tick() {}
	public void write(CompoundTag t, boolean client) {}
	public void read(CompoundTag t, boolean client) {}
}
