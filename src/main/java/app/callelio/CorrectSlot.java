/*
 * Immutable record of a slot answered correctly: its number, start and end instants, the index of
 * the chosen answer and a combo score. It implements Slot, so callers can read the number and time
 * window without knowing the outcome. equals, hashCode and toString cover all five fields.
 */
package app.callelio;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class CorrectSlot implements Slot {

    public final long number;

    public final Instant startDateTime;

    public final Instant endDateTime;

    public final int selectedAnswerIndex; // 선택된 답의 index

    /**
     * Combo score credited for this answer. It takes part in equality, so the same answer with a
     * different score makes a different slot.
     */
    public final long comboScore;

    public CorrectSlot(long number, Instant startDateTime, Instant endDateTime, int selectedAnswerIndex, long comboScore) {
        // Both instants are required, which lets hashCode call their hashCode methods without null
        // guards.
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        this.number = number;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.selectedAnswerIndex = selectedAnswerIndex;
        this.comboScore = comboScore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CorrectSlot)) return false;

        CorrectSlot other = (CorrectSlot) o;

        if (number != other.number) return false;
        if (!Intrinsics.areEqual(startDateTime, other.startDateTime)) return false;
        if (!Intrinsics.areEqual(endDateTime, other.endDateTime)) return false;
        if (selectedAnswerIndex != other.selectedAnswerIndex) return false;
        if (comboScore != other.comboScore) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XOR of its high and low halves. For example, number 3, start hash
        // s, end hash e, index 1 and comboScore 0 give 31*(31*(31*(93+s)+e)+1), with int overflow
        // wrapping.
        int result = (int) (number ^ (number >>> 32));
        result = 31 * result + startDateTime.hashCode();
        result = 31 * result + endDateTime.hashCode();
        result = 31 * result + selectedAnswerIndex;
        result = 31 * result + (int) (comboScore ^ (comboScore >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "Correct(" +
                "number=" + number +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ", selectedAnswerIndex=" + selectedAnswerIndex +
                ", comboScore=" + comboScore +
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
