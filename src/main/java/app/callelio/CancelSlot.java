/*
 * Immutable value for a slot that ended by cancellation. It exposes its number and time window
 * through the Slot getters, and equality, hash and text cover all three fields. Unlike the other
 * Slot variants, it accepts a null endDateTime.
 */
package app.callelio;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class CancelSlot implements Slot {
    public final long number;

    public final Instant startDateTime;

    public final Instant endDateTime;

    public CancelSlot(long number, Instant startDateTime, Instant endDateTime) {
        // Only startDateTime is checked here; endDateTime may be null, and both equals and
        // hashCode allow for that.
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        this.number = number;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CancelSlot)) return false;

        CancelSlot other = (CancelSlot) o;

        if (number != other.number) return false;
        if (!Intrinsics.areEqual(startDateTime, other.startDateTime)) return false;
        if (!Intrinsics.areEqual(endDateTime, other.endDateTime)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by XOR of its two halves. For example, number 4294967297 XOR
        // 1 is 4294967296, whose low 32 bits are 0, so this step gives 0.
        int result = (int) (number ^ (number >>> 32));
        result = 31 * result + startDateTime.hashCode();
        // A null endDateTime adds 0, so slots that have null ends and equal other fields hash
        // alike.
        result = 31 * result + (endDateTime != null ? endDateTime.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Cancel(" +
                "number=" + number +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ")";
    }

    @Override
    public final long getNumber() {
        return number;
    }

    @Override
    public final Instant getStartDateTime() {
        return startDateTime;
    }

    @Override
    public final Instant getEndDateTime() {
        return endDateTime;
    }
};
