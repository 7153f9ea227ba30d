// Stand-in for Create's MovementContext: the state of one actor block on a moving contraption.
package com.simibubi.create.content.contraptions.behaviour;

import com.simibubi.create.content.contraptions.Contraption;
import java.util.function.UnaryOperator;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.phys.Vec3;

public class MovementContext {
	public Level world;
	public BlockState state;
	public BlockPos localPos;
	public CompoundTag blockEntityData, data = new CompoundTag();
	public Contraption contraption;
	public Object temporaryData;
	public Vec3 position, motion = Vec3.ZERO;
	public UnaryOperator<Vec3> rotation = v -> v;
	public boolean disabled;

	public MovementContext(Level world, StructureBlockInfo info, Contraption contraption) {
		this.world = world;
		state = info.f_74676_();
		localPos = info.f_74675_();
		blockEntityData = info.f_74677_();
		this.contraption = contraption;
	}
}
