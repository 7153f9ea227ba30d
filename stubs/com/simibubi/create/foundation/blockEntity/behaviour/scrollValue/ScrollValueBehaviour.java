// Stand-in for Create's ScrollValueBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import com.simibubi.create.foundation.utility.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class ScrollValueBehaviour extends BlockEntityBehaviour implements ValueSettingsBehaviour {
	public int value;
	public Component label;
	int min, max = Integer.MAX_VALUE;
	/**
	 * The slot is ignored; Create uses it to place the value box.
	 */
	public ScrollValueBehaviour(Component l, SmartBlockEntity be, ValueBoxTransform slot) { super(be); label = l; }
	public ScrollValueBehaviour between(int lo, int hi) { min = lo; max = hi; return this; }
	/**
	 * Drops the formatter, which Create keeps for display.
	 */
	public ScrollValueBehaviour withFormatter(Function<Integer, String> f) { return this; }
	/**
	 * No change callback runs, unlike Create's.
	 */
	public void setValue(int v) {
		v = Math.max(min, Math.min(max, v));
		if (v == value) return;
		value = v;
		blockEntity.setChanged();
		blockEntity.sendData();
	}
	public int getValue() { return value; }
	public String getClipboardKey() { return "Value"; }
	public void write(CompoundTag t, boolean client) { t.putInt("ScrollValue", value); }
	public void read(CompoundTag t, boolean client) { value = t.getInt("ScrollValue"); }
	public ValueSettingsBoard createBoard(Player p, BlockHitResult hit) { return new ValueSettingsBoard(label, max, 10, List.of(Components.literal("Value")), new ValueSettingsFormatter(this::formatSettings)); }
	public void setValueSettings(Player p, ValueSettings s, boolean ctrl) { if (!s.equals(getValueSettings())) playFeedbackSound(this); setValue(s.value()); }
	public ValueSettings getValueSettings() { return new ValueSettings(0, value); }
}
