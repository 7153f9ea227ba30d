// Stand-in for Create's ValueSettingsFormatter: turns value settings into text.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour.ValueSettings;
import java.util.function.Function;
import net.minecraft.network.chat.MutableComponent;

public record ValueSettingsFormatter(Function<ValueSettings, MutableComponent> formatter) {
	public MutableComponent format(ValueSettings settings) {
		return formatter.apply(settings);
	}
}
