/*
 * Drives a pantograph carried on a moving contraption. Each tick it advances a LerpedFloat cached
 * in the context's temporary data and picks a raise or lower target from the block's UP property
 * or from the control state. While the pantograph is fully raised and a block with the
 * power-transfer tag sits above it, it records a position under "touches_power" in the context
 * data. Both setGoUp and visitNewPosition run the same contact search, so contact is refreshed as
 * the contraption moves and cleared whenever the pantograph lowers.
 */
package com.telsatix.moderntrainparts.content.pantograph;

import com.telsatix.moderntrainparts.init.MTPTagsInit;
import com.jozufozu.flywheel.core.virtual.VirtualRenderWorld;
import com.simibubi.create.content.contraptions.behaviour.MovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.contraptions.render.ContraptionMatrices;
import com.simibubi.create.content.trains.entity.CarriageContraption;
import com.simibubi.create.foundation.utility.animation.LerpedFloat;

import java.util.Optional;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;

public class PantographMovementBehaviour implements MovementBehaviour {
    /**
     * Counter read by spawnParticles, which resets it to 0 each time it emits a particle.
     */
    private double lastParticle = 0;
    private float speed = 0.02F;

    public void renderInContraption(MovementContext context, VirtualRenderWorld renderWorld, ContraptionMatrices matrices, MultiBufferSource buffer) {
        PantographRenderer.renderInContraption(getAnimation(context), context, renderWorld, matrices, buffer);
    }

    /**
     * Emits one particle at spawnPos with the given velocity when lastParticle is above 4 or speed
     * is not zero, then resets the counter.
     */
    private void spawnParticles(Level level, Vec3 spawnPos, Vec3 speed){
        if(this.lastParticle > 4 || speed.m_82553_() != 0) {
            this.lastParticle = 0;
            level.m_7106_(ParticleTypes.f_175830_, spawnPos.m_7096_(), spawnPos.m_7098_(), spawnPos.m_7094_(), speed.f_82479_, speed.f_82480_, speed.f_82481_);

        }
    }

    public void tick(MovementContext context) {
        // The chaser steps before animatePantograph sets its target, so a new target only takes
        // effect from the next tick.
        getAnimation(context).tickChaser();
        animatePantograph(context);
        MovementBehaviour.super.tick(context);
    }
    public boolean mustTickWhileDisabled()
    {
        // Ticking while disabled lets the lowering animation, and the clearing of contact,
        // continue after the controls switch the pantograph off.
        return true;
    }
    public void onDisabledByControls(MovementContext context)
    {
        // Both flags put animatePantograph into its controlled branch, where context.disabled
        // decides the target instead of the block state.
        context.data.m_128379_("isControlled", true);
        context.data.m_128379_("interacted", true);
        animatePantograph(context);
        MovementBehaviour.super.onDisabledByControls(context);
    }
    @Override
    public void visitNewPosition(MovementContext context, BlockPos pos) {
        MovementBehaviour.super.visitNewPosition(context, pos);
        // Contact is checked again at every new block position, and the stored position is removed
        // when the check fails, so no contact is left over after leaving the wire.
        if(findPowerTransfer(context, pos)) {
            context.data.m_128365_("touches_power", NbtUtils.m_129224_(pos.m_6630_(1)));
        } else {
            context.data.m_128473_("touches_power");
        }
    }

    protected boolean findPowerTransfer(MovementContext context, BlockPos pos) {
        // A carriage that is in a portal gets no contact.
        if(context.contraption instanceof CarriageContraption carriageContraption) {
            if(!carriageContraption.notInPortal()) {
                return false;
            }
        }

        // Contact needs the animation fully raised: at progress 0.5 this returns false even while
        // rising.
        if(getAnimation(context).getValue() < 1) return false;
        Optional<Direction> facing = getCurrentFacingIfValid(context);
        if(facing.isEmpty()) return false;
        // The block tested is two above pos and one step toward the rotated facing.
        Block blockThere = context.world.m_8055_(pos.m_6630_(2).m_121945_(facing.get())).m_60734_();
        if(MTPTagsInit.AllBlockTags.TRANSFERS_ELECTRICITY_TRAINS.matches(blockThere)) {
            return true;
        }
        return false;
    }

    private Optional<Direction> getCurrentFacingIfValid(MovementContext context) {
        // Rotates the block's FACING normal by the contraption rotation and snaps it to the
        // nearest direction. The result is rejected when the rotated vector lies more than 0.5
        // from that direction's unit vector, which happens past about 29 degrees: a 45 degree yaw
        // gives a distance near 0.77 and so an empty result.
        Vec3 directionVec = Vec3.m_82528_(context.state.m_61143_(PantographBlock.FACING).m_122436_());
        directionVec = context.rotation.apply(directionVec);
        Direction facingFromVector = Direction.m_122366_(directionVec.f_82479_, directionVec.f_82480_, directionVec.f_82481_);
        if(directionVec.m_82554_(Vec3.m_82528_(facingFromVector.m_122436_())) > 0.5) {
            return Optional.empty();
        } else {
            return Optional.of(facingFromVector);
        }
    }

    private void animatePantograph(MovementContext context) {
        // Without a contraption entity there is no entity to write the block state into, so
        // nothing is animated.
        if(context.contraption.entity == null) return;
        BlockState blockState = context.contraption.getBlocks().get(context.localPos).f_74676_();
        LerpedFloat animationProgress = getAnimation(context);
        // Once controls have acted, context.disabled sets the target, and on the server the UP
        // property is written back into the contraption's block so the stored state matches that
        // target.
        if(context.data.m_128471_("isControlled")) {
            if(!context.disabled) {
                setGoUp(context, animationProgress);
            } else {
                setGoDown(context, animationProgress);
            }
            if(!context.world.f_46443_) {
                context.contraption.entity.setBlock(context.localPos, new StructureTemplate.StructureBlockInfo(context.localPos, context.state.m_61124_(PantographBlock.UP, !context.disabled), context.data));
            }
        } else if (context.data.m_128471_("interacted")) {
            if(blockState.m_61143_(PantographBlock.UP)) {
                setGoUp(context, animationProgress);
            } else {
                setGoDown(context, animationProgress);
            }
        } else {
            // With no interaction yet, progress is set straight to the stored UP value instead of
            // animated toward it, and the chase target is then set to match.
            if(blockState.m_61143_(PantographBlock.UP)) {
                animationProgress.setValue(1);
                animationProgress.setValue(1);
                setGoUp(context, animationProgress);
            } else {
                animationProgress.setValue(0);
                animationProgress.setValue(0);
                setGoDown(context, animationProgress);
            }
        }
    }

    private void setGoDown(MovementContext context, LerpedFloat animationProgress) {
        // Lowering drops any recorded contact at once, whatever the progress.
        PantographTileEntity.animationChase(0, animationProgress);
        context.data.m_128473_("touches_power");
    }

    private void setGoUp(MovementContext context, LerpedFloat animationProgress) {
        PantographTileEntity.animationChase(1, animationProgress);
        Vec3 positions = context.position;
        // Floors each coordinate of the contraption-space position to get the block position for
        // the contact search.
        BlockPos pos = new BlockPos(Mth.m_14107_(positions.m_7096_()), Mth.m_14107_(positions.m_7098_()), Mth.m_14107_(positions.m_7094_()));
        // The search runs only while no contact is stored, and succeeds only once progress reaches
        // 1.
        if(!context.data.m_128441_("touches_power") && findPowerTransfer(context, pos)) {
            context.data.m_128365_("touches_power", NbtUtils.m_129224_(pos.m_6630_(1)));
        }
    }

    public static LerpedFloat getAnimation(MovementContext context) {
        // The animation is cached per context in temporaryData, and any other kind of object found
        // there is replaced by a new linear LerpedFloat.
        if(context.temporaryData instanceof  LerpedFloat) {
            return (LerpedFloat) context.temporaryData;
        }
        LerpedFloat lerpedFloat = LerpedFloat.linear();
        context.temporaryData = lerpedFloat;
        return lerpedFloat;
    }
}
