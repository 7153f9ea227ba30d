/*
 * Keeps a pantograph's raise target and its animation value, which runs from 0 to 1. move flips
 * the target and syncs it, and tick advances the chase. Both values are saved and sent with the
 * block's data, so a reader picks up mid-animation and keeps moving toward the target.
 */
package com.telsatix.moderntrainparts.content.pantograph;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.utility.animation.LerpedFloat;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PantographTileEntity extends SmartBlockEntity {
    /**
     * Chase speed per tick: a full raise or lower takes 50 ticks.
     */
    public static float SPEED = 0.02F;

    /**
     * The target direction: true chases the progress to 1, false chases it to 0.
     */
    public boolean goingUp;
    public LerpedFloat animationProgress = LerpedFloat.linear();

    public PantographTileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        // Saved data overrides this; a block without any (e.g. left by a contraption) starts where UP says.
        goingUp = state.m_61143_(PantographBlock.UP);
        animationProgress.setValue(goingUp ? 1 : 0);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    /**
     * Flips the target and chases from wherever the value stands. Reversing at 0.5 takes 25 ticks
     * at 0.02 per tick.
     */
    public void move() {
        goingUp = !goingUp;
        animationChase(goingUp ? 1 : 0, animationProgress);
        sendData();
    }

    /**
     * Static, so any LerpedFloat can be driven toward a goal at the same linear speed.
     */
    public static void animationChase(float goal, LerpedFloat lerpedFloat) {
        lerpedFloat.chase(goal, SPEED, LerpedFloat.Chaser.LINEAR);
    }

    @Override
    public void tick() {
        super.tick();
        // The chaser only moves when it is ticked.
        animationProgress.tickChaser();
    }

    @Override
    protected void write(CompoundTag compound, boolean clientPacket) {
        compound.m_128379_("GoingUp", goingUp);
        // The current value is saved along with the target, so a reload or sync does not jump to
        // the end.
        compound.putFloat("animationProgress", animationProgress.getValue());
        super.write(compound, clientPacket);
    }

    @Override
    protected void read(CompoundTag compound, boolean clientPacket) {
        super.read(compound, clientPacket);
        // Saved values replace the constructor's defaults only when the GoingUp key is present.
        if (compound.m_128441_("GoingUp")) {
            goingUp = compound.m_128471_("GoingUp");
            animationProgress.setValue(compound.m_128457_("animationProgress"));
        }
        // Points the chaser at the target again after every read, so a loaded or synced value
        // keeps moving toward 0 or 1.
        animationChase(goingUp ? 1 : 0, animationProgress);
    }
}
