// Stand-in for Create's ValueSettingsBehaviour: a behaviour set through a board of rows and values.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.utility.Components;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public interface ValueSettingsBehaviour {
	record ValueSettings(int row, int value) {
	}

	ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult);

	void setValueSettings(Player player, ValueSettings settings, boolean ctrlDown);

	ValueSettings getValueSettings();

	default MutableComponent formatSettings(ValueSettings settings) {
		return Components.literal(String.valueOf(settings.value()));
	}

	// Sounds are not rebuilt.
	default void playFeedbackSound(BlockEntityBehaviour origin) {
	}
}
