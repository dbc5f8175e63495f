/*
 * Wraps a list of Alarm objects with a hasNew flag, with equality, hash and text over both.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;


public final class Alarms {
    public final List<Alarm> alarmList;
    public final boolean hasNew;

    /**
     * Callers must pass an ArrayList even though the field is exposed as List<Alarm>. The list is
     * stored as given, not copied.
     */
    public Alarms(ArrayList alarmList, boolean hasNew) {
        this.alarmList = alarmList;
        this.hasNew = hasNew;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alarms)) {
            return false;
        }
        Alarms alarms = (Alarms) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alarmList, alarms.alarmList) || this.hasNew != alarms.hasNew) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hasNew adds 1 when true to alarmList.hashCode()*31.
        return (this.hasNew ? 1 : 0) + (this.alarmList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Alarms(alarmList=" + this.alarmList + ", hasNew=" + this.hasNew + ")";
    }
}
