/*
 * Records whether a nickname change is allowed, together with three kotlinx.datetime Instant
 * values. The constructor checks none of them, so each may be null. equals compares them with
 * Intrinsics.areEqual, which treats two nulls as equal, and hashCode maps a null Instant to 0.
 */
package app.model2;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeNickInfo {

    public final boolean canChange;
    public final Instant changeTime;
    public final Instant endTime;
    public final Instant startTime;

    /**
     * endTime comes before startTime in both the parameters and the fields, so positional callers
     * must not pass start first.
     */
    public ChangeNickInfo(boolean canChange, Instant changeTime, Instant endTime, Instant startTime) {
        this.canChange = canChange;
        this.changeTime = changeTime;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeNickInfo)) return false;

        final ChangeNickInfo o = (ChangeNickInfo) other;

        if (canChange != o.canChange) return false;
        if (!Intrinsics.areEqual(changeTime, o.changeTime)) return false;
        if (!Intrinsics.areEqual(endTime, o.endTime)) return false;
        if (!Intrinsics.areEqual(startTime, o.startTime)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The flag contributes 1 or 0, and each null Instant below adds 0 before the next
        // multiplication by 31.
        result = 31 * result + (canChange ? 1 : 0);
        result = 31 * result + (changeTime == null ? 0 : changeTime.hashCode());
        result = 31 * result + (endTime == null ? 0 : endTime.hashCode());
        result = 31 * result + (startTime == null ? 0 : startTime.hashCode());

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ChangeNickInfo");
        sb.append("(canChange=").append(canChange);
        sb.append(", changeTime=").append(changeTime);
        sb.append(", endTime=").append(endTime);
        sb.append(", startTime=").append(startTime);
        sb.append(')');

        return sb.toString();
    }
}
