// Stand-in for Create's AbstractContraptionEntity.
package com.simibubi.create.content.contraptions;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import com.simibubi.create.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import com.simibubi.create.content.contraptions.behaviour.*;
import java.util.*;

public class AbstractContraptionEntity extends Entity {
	protected final Contraption contraption;
	public UnaryOperator<Vec3> rotation = v -> v;
	private final Map<MovementContext, BlockPos> visited = new HashMap<>();
	public AbstractContraptionEntity(Level l, Contraption c) { super(l); contraption = c; c.entity = this; }
	public Contraption getContraption() { return contraption; }
	public void setBlock(BlockPos p, StructureBlockInfo i) { contraption.getBlocks().put(p, i); var a = contraption.getActorAt(p); if (a != null) a.left = i; }
	/**
	 * Unlike Create's, this tick only drives the actors; the entity itself never moves, collides
	 * or ticks its contraption.
	 */
	public void tick() {
		var actors = contraption.getActors();
		for (var a : actors) if (a.right == null) a.right = new MovementContext(level(), a.left, contraption);
		for (var a : actors) {
			var c = a.right;
			var b = AllMovementBehaviours.getBehaviour(a.left.f_74676_());
			c.world = level();
			c.rotation = rotation;
			c.position = position().m_82549_(rotation.apply(Vec3.atCenterOf(a.left.f_74675_())));
			var p = BlockPos.containing(c.position.f_82479_, c.position.f_82480_, c.position.f_82481_);
			if (!p.equals(visited.put(c, p))) b.visitNewPosition(c, p);
			if (!c.disabled || b.mustTickWhileDisabled()) b.tick(c);
		}
	}
}
