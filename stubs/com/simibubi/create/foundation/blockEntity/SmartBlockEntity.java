// Stand-in for Create's SmartBlockEntity.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;

public abstract class SmartBlockEntity extends BlockEntity {
	private final List<BlockEntityBehaviour> bs = new ArrayList<>();
	private boolean initialized;
	public SmartBlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { super(t, p, s); addBehaviours(bs); }
	public abstract void addBehaviours(List<BlockEntityBehaviour> l);
	/**
	 * Lazy ticks are not run, unlike Create.
	 */
	public void tick() {
		if (!initialized) { initialized = true; bs.forEach(BlockEntityBehaviour::initialize); }
		bs.forEach(BlockEntityBehaviour::tick);
	}
	protected void write(CompoundTag t, boolean client) { bs.forEach(b -> b.write(t, client)); }
	protected void read(CompoundTag t, boolean client) { bs.forEach(b -> b.read(t, client)); }
	public void load(CompoundTag t) { read(t, false); }
	protected void saveAdditional(CompoundTag t) { write(t, false); }
	public CompoundTag writeClient(CompoundTag t) { write(t, true); return t; }
	public CompoundTag m_5995_() { return writeClient(new CompoundTag()); }
	public void onDataPacket(Connection c, ClientboundBlockEntityDataPacket p) { read(p.getTag(), true); }
	/**
	 * Instead of a block update, this feeds the packet straight to the block entity at the same
	 * position in the client level, if there is one.
	 */
	public void sendData() {
		if (level == null || level.isClientSide) return;
		var p = ClientboundBlockEntityDataPacket.create(this);
		Optional.ofNullable(Minecraft.getInstance().f_91073_).map(c -> c.getBlockEntity(worldPosition)).ifPresent(be -> be.onDataPacket(null, p));
	}
	public boolean isVirtual() { return false; }
	public HolderGetter<Block> blockHolderGetter() { return BuiltInRegistries.f_256975_.m_255303_(); }
	protected boolean isItemHandlerCap(Capability<?> c) { return c == ForgeCapabilities.ITEM_HANDLER; }
	public void destroy() {}
}
