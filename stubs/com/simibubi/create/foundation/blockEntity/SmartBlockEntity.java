// Stand-in for Create's SmartBlockEntity: a block entity with behaviours that it ticks, saves and syncs.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public abstract class SmartBlockEntity extends BlockEntity {
	private final List<BlockEntityBehaviour> behaviours = new ArrayList<>();
	private boolean initialized;

	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
		addBehaviours(behaviours);
	}

	public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);

	public void initialize() {
		behaviours.forEach(BlockEntityBehaviour::initialize);
	}

	public void tick() {
		if (!initialized) {
			initialized = true;
			initialize();
		}
		behaviours.forEach(BlockEntityBehaviour::tick);
	}

	protected void write(CompoundTag tag, boolean clientPacket) {
		behaviours.forEach(b -> b.write(tag, clientPacket));
	}

	protected void read(CompoundTag tag, boolean clientPacket) {
		behaviours.forEach(b -> b.read(tag, clientPacket));
	}

	@Override
	public void load(CompoundTag tag) {
		read(tag, false);
	}

	@Override
	protected void saveAdditional(CompoundTag tag) {
		write(tag, false);
	}

	public CompoundTag writeClient(CompoundTag tag) {
		write(tag, true);
		return tag;
	}

	@Override
	public CompoundTag m_5995_() {
		return writeClient(new CompoundTag());
	}

	@Override
	public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
		read(packet.getTag(), true);
	}

	// No network: the packet goes straight to the same block entity in the client level, if any.
	public void sendData() {
		if (level == null || level.isClientSide)
			return;
		ClientboundBlockEntityDataPacket packet = ClientboundBlockEntityDataPacket.create(this);
		ClientLevel client = Minecraft.getInstance().f_91073_;
		BlockEntity be = client == null ? null : client.getBlockEntity(worldPosition);
		if (be != null)
			be.onDataPacket(null, packet);
	}

	public void notifyUpdate() {
		setChanged();
		sendData();
	}

	public boolean isVirtual() {
		return false;
	}

	public HolderGetter<Block> blockHolderGetter() {
		return BuiltInRegistries.f_256975_.m_255303_();
	}

	protected boolean isItemHandlerCap(Capability<?> cap) {
		return cap == ForgeCapabilities.ITEM_HANDLER;
	}

	public void destroy() {
	}
}
