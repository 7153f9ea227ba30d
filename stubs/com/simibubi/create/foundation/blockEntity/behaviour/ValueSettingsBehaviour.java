// Stand-in for Create's ValueSettingsBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.utility.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public interface ValueSettingsBehaviour {
	record ValueSettings(int row, int value) {}
	ValueSettingsBoard createBoard(Player p, BlockHitResult hit);
	void setValueSettings(Player p, ValueSettings s, boolean ctrl);
	ValueSettings getValueSettings();
	default MutableComponent formatSettings(ValueSettings s) { return Components.literal(String.valueOf(s.value())); }
	/**
	 * Silent here; Create's default plays a feedback sound.
	 */
	default void playFeedbackSound(BlockEntityBehaviour origin) {}
}
