/*
 * SessionState variant that holds a start instant. That single non-null value decides equals,
 * hashCode and toString, so waiting states with the same start instant are equal.
 */
package app.callelio;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingState implements SessionState {
    public final Instant startDateTime;

    public WaitingState(Instant startDateTime) {
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        this.startDateTime = startDateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WaitingState)) return false;
        WaitingState other = (WaitingState) o;
        if (!Intrinsics.areEqual(this.startDateTime, other.startDateTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the instant's own hash, which matches equals comparing only that field.
        return this.startDateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "Waiting(startDateTime=" + startDateTime + ")";
    }
};
