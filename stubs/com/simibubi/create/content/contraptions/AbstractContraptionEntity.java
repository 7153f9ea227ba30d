// Stand-in for Create's contraption entity: moves a Contraption and ticks its actors.
package com.simibubi.create.content.contraptions;

import com.simibubi.create.AllMovementBehaviours;
import com.simibubi.create.content.contraptions.behaviour.*;
import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.phys.Vec3;
import org.apache.commons.lang3.tuple.MutablePair;

public class AbstractContraptionEntity extends Entity {
	protected final Contraption contraption;
	public UnaryOperator<Vec3> rotation = v -> v;
	private final Map<MovementContext, BlockPos> visited = new HashMap<>();

	public AbstractContraptionEntity(Level level, Contraption contraption) {
		super(level);
		this.contraption = contraption;
		contraption.entity = this;
	}

	public Contraption getContraption() { return contraption; }

	public void setBlock(BlockPos localPos, StructureBlockInfo info) {
		contraption.getBlocks().put(localPos, info);
		MutablePair<StructureBlockInfo, MovementContext> actor = contraption.getActorAt(localPos);
		if (actor != null)
			actor.left = info;
	}

	@Override
	public void tick() {
		List<MutablePair<StructureBlockInfo, MovementContext>> actors = contraption.getActors();
		actors.stream().filter(a -> a.right == null).forEach(a -> a.right = new MovementContext(level(), a.left, contraption));
		for (MutablePair<StructureBlockInfo, MovementContext> actor : actors) {
			MovementContext ctx = actor.right;
			MovementBehaviour behaviour = AllMovementBehaviours.getBehaviour(actor.left.f_74676_());
			ctx.world = level();
			ctx.rotation = rotation;
			ctx.position = position().m_82549_(rotation.apply(Vec3.atCenterOf(actor.left.f_74675_())));
			BlockPos pos = BlockPos.containing(ctx.position.f_82479_, ctx.position.f_82480_, ctx.position.f_82481_);
			if (!pos.equals(visited.put(ctx, pos)))
				behaviour.visitNewPosition(ctx, pos);
			if (!ctx.disabled || behaviour.mustTickWhileDisabled())
				behaviour.tick(ctx);
		}
	}
}
