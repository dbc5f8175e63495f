package network2;

import java.util.List;

@xj.Serializable
public final class NetworkAlarms {
    public static final AlarmsCompanion Companion = new AlarmsCompanion();
    /**
     * One entry per field, in field order. The first wraps NetworkAlarmSerializer; hasNew has no
     * entry, so it is null.
     */
    public static final xj.KSerializer[] childSerializers = {new ak.d_2(NetworkAlarmSerializer.INSTANCE, 0), null};
    public final List alarmList;
    public final boolean hasNew;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkAlarms(int seen, List alarmList, boolean hasNew) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            com.bumptech.glide.e_2.V0(seen, 0, NetworkAlarmsSerializer.descriptor);
            throw null;
        }
        // A missing alarmList becomes the shared jg.t_2.c value, the same one the no-arg
        // constructor uses.
        this.alarmList = (seen & 1) == 0 ? jg.t_2.c : alarmList;
        if ((seen & 2) == 0) {
            this.hasNew = false;
        } else {
            this.hasNew = hasNew;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkAlarms)) {
            return false;
        }
        NetworkAlarms other = (NetworkAlarms) o;
        List alarmList = other.alarmList;
        if (!mb.j0_2.H(this.alarmList, alarmList)) {
            return false;
        }
        return hasNew == other.hasNew;
    }

    @Override
    public final int hashCode() {
        int i = alarmList.hashCode() * 31;
        int hasNew = this.hasNew ? 1 : 0;
        // Adds 1 for true and 0 for false.
        return i + (hasNew != 0 ? 1 : hasNew);
    }

    @Override
    public final String toString() {
        return "NetworkAlarms(alarmList=" + alarmList + ", hasNew=" + hasNew + ")";
    }

    /**
     * Gives the same state as decoding input with no fields present.
     */
    public NetworkAlarms() {
        jg.t_2 empty = jg.t_2.c;
        alarmList = empty;
        hasNew = false;
    }
}
