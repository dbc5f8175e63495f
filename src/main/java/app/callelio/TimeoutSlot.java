/*
 * Immutable record of a slot that ran out of time, holding only its number and its start and end
 * instants. The Slot getters expose those values, and equality, hash and text cover the same three
 * fields. Unlike CancelSlot, it requires a non-null end instant.
 */
package app.callelio;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSlot implements Slot {
    public final long number;

    public final Instant startDateTime;

    public final Instant endDateTime;

    public TimeoutSlot(long number, Instant startDateTime, Instant endDateTime) {
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        this.number = number;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeoutSlot)) return false;

        TimeoutSlot other = (TimeoutSlot) o;

        if (number != other.number) return false;
        if (!Intrinsics.areEqual(startDateTime, other.startDateTime)) return false;
        if (!Intrinsics.areEqual(endDateTime, other.endDateTime)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with number -1, -1 >>> 32 is 4294967295. XOR with -1 leaves the high 32
        // bits set and the low 32 bits clear, so the cast gives 0 before the instants are mixed
        // in.
        int result = (int) (number ^ (number >>> 32));
        result = 31 * result + startDateTime.hashCode();
        result = 31 * result + endDateTime.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Timeout(" +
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
