/*
 * Carries a list of alarms plus a single flag, filled by kotlinx serialization through the bitmask
 * constructor. childSerializers supplies a list serializer whose elements use
 * NetworkAlarmSerializer. A missing list becomes the empty list and a missing flag becomes false,
 * matching the no-argument constructor, so equals and hashCode treat both default objects alike.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@kotlinx.serialization.Serializable
public final class NetworkAlarms {
    public static final AlarmsCompanion Companion = new AlarmsCompanion();
    /**
     * Slots are index-aligned with the fields: slot 0 handles alarmList as a list of
     * NetworkAlarmSerializer elements, and slot 1 is null for hasNew.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(NetworkAlarmSerializer.INSTANCE), null};
    public final List alarmList;
    public final boolean hasNew;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkAlarms(int seen, List alarmList, boolean hasNew) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkAlarmsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A missing alarmList becomes the shared kotlin.collections.EmptyList.INSTANCE value, the same one the no-arg
        // constructor uses.
        this.alarmList = (seen & 1) == 0 ? kotlin.collections.EmptyList.INSTANCE : alarmList;
        // Bit 2 marks hasNew as present; seen = 1 therefore keeps the given list but forces hasNew
        // to false.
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
        if (!Intrinsics.areEqual(this.alarmList, alarmList)) {
            return false;
        }
        return hasNew == other.hasNew;
    }

    @Override
    public final int hashCode() {
        // Result is 31 times the list hash plus 1 when hasNew is true, else 0. An empty list (hash
        // 1) with hasNew true gives 31 + 1 = 32.
        int i = alarmList.hashCode() * 31;
        int hasNew = this.hasNew ? 1 : 0;
        return i + (hasNew != 0 ? 1 : hasNew);
    }

    @Override
    public final String toString() {
        return "NetworkAlarms(alarmList=" + alarmList + ", hasNew=" + hasNew + ")";
    }

    public NetworkAlarms() {
        kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
        alarmList = empty;
        hasNew = false;
    }
}
