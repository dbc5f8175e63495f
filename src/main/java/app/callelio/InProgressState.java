/*
 * SessionState variant that carries the instant at which the running phase ends. That one non-null
 * field drives equals, hashCode and toString, so two states with the same end instant are equal.
 */
package app.callelio;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class InProgressState implements SessionState {

    public final Instant endDateTime;

    public InProgressState(Instant endDateTime) {
        // The null check lets hashCode hash the field directly.
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        this.endDateTime = endDateTime;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof InProgressState)) return false;
        InProgressState other = (InProgressState) o;
        if (!Intrinsics.areEqual(this.endDateTime, other.endDateTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return endDateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "InProgress(endDateTime=" + endDateTime + ")";
    }
};
