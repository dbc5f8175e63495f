/*
 * Drives the adapter's list diffing: a row keeps its identity across updates while its alarm type
 * matches, and it is rebound only when its equals result changes.
 */
package app.alarm.setting;

import java.util.Objects;

import app.model2.AlarmSetting;

public final class AlarmSettingDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    // Whole items are equal.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    // Items have the same alarm type.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both casts throw for items that are not AlarmSetting.
        AlarmSetting alarmSetting = (AlarmSetting) oldItem;
        AlarmSetting alarmSetting2 = (AlarmSetting) newItem;
        return alarmSetting.type == alarmSetting2.type;
    }
}
