/*
 * Pairs a day number with a list of attendance entries for network transfer.
 * NetworkAttendanceInfoSerializer builds it through the seen-mask constructor and uses
 * childSerializers slot 1 to decode the list with NetworkAttendanceSerializer elements. Missing
 * fields become day -1 and an empty list, the same values the no-argument constructor sets.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@kotlinx.serialization.Serializable
public final class NetworkAttendanceInfo {
    public final int day;
    public final List attendanceList;

    // Element serializers, indexed by field; only attendanceList needs one.
    public static final kotlinx.serialization.KSerializer[] childSerializers = {
            null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkAttendanceSerializer.INSTANCE)
    };

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkAttendanceInfo(
            int seen,
            int day,
            List attendanceList) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkAttendanceInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Bit 1 is day and bit 2 is attendanceList. With seen equal to 1, only the day is
            // taken and the list falls back to empty.
            if ((seen & 1) == 0) {
                this.day = -1;
            } else {
                this.day = day;
            }
            if ((seen & 2) == 0) {
                this.attendanceList = kotlin.collections.EmptyList.INSTANCE;
            } else {
                this.attendanceList = attendanceList;
            }
        }
    }

    public static final NetworkAttendanceInfoCompanion Companion = new NetworkAttendanceInfoCompanion();

    public NetworkAttendanceInfo() {
        this.day = -1;
        this.attendanceList = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NetworkAttendanceInfo(day=" + this.day + ", attendanceList=" + this.attendanceList + ")";
    }

    @Override
    public final int hashCode() {
        // Worked default: day -1 with an empty list, whose hash is 1 by the List contract, gives
        // -1 * 31 + 1 = -30.
        int n = this.day;
        return n * 31 + this.attendanceList.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkAttendanceInfo)) {
            return false;
        }
        NetworkAttendanceInfo networkAttendanceInfo = (NetworkAttendanceInfo)object;
        // Checks the int first, then compares the lists element by element through areEqual.
        if (this.day != networkAttendanceInfo.day) {
            return false;
        }
        return Intrinsics.areEqual(this.attendanceList, networkAttendanceInfo.attendanceList);
    }
}
