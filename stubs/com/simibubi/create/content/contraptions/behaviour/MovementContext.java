// Stand-in for Create's MovementContext.
package com.simibubi.create.content.contraptions.behaviour;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import com.simibubi.create.content.contraptions.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/**
 * Create's context also tracks motion, relative motion and stalling.
 */
public class MovementContext {
	public Level world;
	public BlockState state;
	public BlockPos localPos;
	public CompoundTag blockEntityData, data = new CompoundTag();
	public Contraption contraption;
	public Object temporaryData;
	public Vec3 position;
	public UnaryOperator<Vec3> rotation = v -> v;
	public boolean disabled;
	public MovementContext(Level w, StructureBlockInfo i, Contraption c) { world = w; state = i.f_74676_(); localPos = i.f_74675_(); blockEntityData = i.f_74677_(); contraption = c; }
}
