/*
 * Immutable record of a slot answered wrongly: its number, start and end instants, and the index
 * of the chosen answer. Through the Slot getters it shares the number and time window with the
 * other outcome variants. equals and hashCode use all four fields, and unlike CorrectSlot it has
 * no combo score.
 */
package app.callelio;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class IncorrectSlot implements Slot {
    public final long number;

    public final Instant startDateTime;

    public final Instant endDateTime;

    public final int selectedAnswerIndex; // 선택된 답의 index

    public IncorrectSlot(long number, Instant startDateTime, Instant endDateTime, int selectedAnswerIndex) {
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        // Both instants must be non-null, because hashCode calls their hashCode methods without
        // guards.
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        this.number = number;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.selectedAnswerIndex = selectedAnswerIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IncorrectSlot)) return false;

        IncorrectSlot other = (IncorrectSlot) o;

        if (number != other.number) return false;
        if (!Intrinsics.areEqual(startDateTime, other.startDateTime)) return false;
        if (!Intrinsics.areEqual(endDateTime, other.endDateTime)) return false;
        // The selected index is compared as well, so two wrong answers with the same slot and
        // window but different choices are not equal.
        if (selectedAnswerIndex != other.selectedAnswerIndex) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For number 7, start hash s, end hash e and index 2, the result goes 7, then 31*7+s, then
        // that times 31 plus e, then that times 31 plus 2, all in wrapping int arithmetic.
        int result = (int) (number ^ (number >>> 32));
        result = 31 * result + startDateTime.hashCode();
        result = 31 * result + endDateTime.hashCode();
        result = 31 * result + selectedAnswerIndex;
        return result;
    }

    @Override
    public final String toString() {
        return "Incorrect(" +
            "number=" + number +
            ", startDateTime=" + startDateTime +
            ", endDateTime=" + endDateTime +
            ", selectedAnswerIndex=" + selectedAnswerIndex +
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
