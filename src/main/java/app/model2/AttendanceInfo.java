/*
 * Groups a day number with a list of Attendance entries. The constructor accepts only an
 * ArrayList, but the field is exposed as a List. Equality and hashing delegate to the list, whose
 * equals and hashCode depend on element order and on each Attendance's own equals and hashCode.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class AttendanceInfo {

    public final int day;
    public final List<Attendance> attendanceList;

    public AttendanceInfo(int day, ArrayList<Attendance> attendanceList) {
        this.day = day;
        // The list is kept by reference, so later changes the caller makes to it also change this
        // object's equals and hashCode results.
        this.attendanceList = attendanceList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttendanceInfo)) return false;

        final AttendanceInfo o = (AttendanceInfo) other;

        if (day != o.day) return false;
        // Two lists holding the same Attendance values in a different order are unequal here.
        if (!Intrinsics.areEqual(attendanceList, o.attendanceList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + day;
        result = 31 * result + attendanceList.hashCode();

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AttendanceInfo");
        sb.append("(day=").append(day);
        sb.append(", attendanceList=").append(attendanceList);
        sb.append(')');

        return sb.toString();
    }
}
