package com.telsatix.moderntrainparts.content.bulkStorage;

import com.google.common.collect.ImmutableList;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter;
import com.simibubi.create.foundation.utility.Lang;
import com.simibubi.create.foundation.utility.LangBuilder;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public class ScrollValueBehaviour extends com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour {

    private static LangBuilder langBuilder() {
        return Lang.builder("moderntrainparts");
    }

    public ScrollValueBehaviour(Component label, BulkStorageBlockEntity be, ValueBoxTransform slot) {
        super(label, be, slot);
        // Shows the controller's heightSettings divided by 100, so 250 reads "2.5". A segment
        // without a controller shows "0".
        withFormatter(v -> {
            BulkStorageBlockEntity bbe = (BulkStorageBlockEntity) blockEntity;
            if (bbe.getControllerBE() == null)
                return "0";
            return String.valueOf(bbe.getControllerBE().heightSettings.value / 100.0);
        });
    }

    /**
     * Create a new ValueSettingsBoard that displays the 0-100.
     *
     * @param player the player that's trying to open the settings board
     * @param hitResult the result that caused the board to be opened
     * @return the ValueSettingsBoard for this ScrollValueBehaviour
     */
    @Override
    public ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult) {
        ImmutableList<Component> rows = ImmutableList
                .of(
                        langBuilder().translate("bulkstorage.scrollvaluetitle").component()
                        );

        ValueSettingsFormatter formatter = new ValueSettingsFormatter(this::formatSettings);

        // A single row with 100 as the top value. The stored integer is shown scaled by 1/100.
        return new ValueSettingsBoard(label, 100, 10, rows, formatter);
    }

    /**
     * Set the value based on the given {@code valueSetting}. When the value
     * is modified (as in, it does not equal the old value), it plays the
     * feedback sound for this behaviour.
     *
     * @param player the player that tries to set the value
     * @param valueSetting the resulting value from the board
     * @param ctrlHeld whether CTRL is being held or not
     */
    @Override
    public void setValueSettings(Player player, ValueSettings valueSetting, boolean ctrlHeld) {
        int value = valueSetting.value();
        // The sound only plays on a real change. Setting the same value again still writes it.
        if (!valueSetting.equals(getValueSettings()))
            playFeedbackSound(this);
        setValueBe(value);
    }

    /**
     * Writes to the controller first, if present, so every segment of the structure shares one
     * height value, then mirrors it into this behaviour.
     */
    public void setValueBe(int value) {
        BulkStorageBlockEntity controller = ((BulkStorageBlockEntity) this.blockEntity).getControllerBE();
        if (controller != null)
            controller.heightSettings.setValue(value);
        setValue(value);
    }

    /**
     * Gets the current value from the underlying {@link ScrollValueBehaviour} as a {@link ValueSettingsBehaviour.ValueSettings}.
     *
     * @return a new ValueSettings from the data in ScrollValueBehaviour
     */
    @Override
    public ValueSettings getValueSettings() {
        // The board has one row, so the row is 0 and the value is the magnitude: -30 gives 30.
        return new ValueSettings(0, Math.abs(value));
    }

    /**
     * Format the given {@code settings} into a user-friendly string.
     *
     * @param settings the settings to convert into a string
     * @return the formatted value
     */
    @Override
    public MutableComponent formatSettings(ValueSettingsBehaviour.ValueSettings settings) {
        return Lang.text(String.valueOf(settings.value() / 100.0)).component();
    }


    /**
     * Always reads from the controller rather than the local field, so all segments report the
     * same value. Without a controller it reads 0.
     */
    @Override
    public int getValue() {
        if (((BulkStorageBlockEntity) this.blockEntity).getControllerBE() == null)
            return 0;
        return ((BulkStorageBlockEntity) this.blockEntity).getControllerBE().heightSettings.value;
    }

    @Override
    public String getClipboardKey() {
        return "Speed";
    }
}
