/*
 * Tells the list differ that two Alarm values are the same row when their ids match, and that the
 * row is unchanged only when the two values are equal by equals, compared null-safely.
 */
package alarm;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.Alarm;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmDiffCallback extends DiffUtil.ItemCallback<Alarm> {
    @Override
    public final boolean areContentsTheSame(Alarm a, Alarm b) {
        Alarm proposedItem = a;
        Alarm alarm = b;
        return Intrinsics.areEqual(proposedItem, alarm);
    }

    @Override
    public final boolean areItemsTheSame(Alarm a, Alarm b) {
        Alarm proposedItem = a;
        Alarm alarm = b;
        return proposedItem.id == alarm.id;
    }
}
