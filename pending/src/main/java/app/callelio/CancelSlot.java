package app.callelio;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;

/**
 * Slot carrying only a number and two times. It never equals a Correct, Incorrect or Timeout slot
 * with the same fields, since equals checks the exact class.
 */
public final class CancelSlot implements Slot {
    public final long number;

    public final DateTime startDateTime;

    public final DateTime endDateTime;

    public CancelSlot(long number, DateTime startDateTime, DateTime endDateTime) {
        AddressFormKt.checkParameterNotNull(startDateTime, "startDateTime");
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
        if (!AddressFormKt.safeEquals(startDateTime, other.startDateTime)) return false;
        if (!AddressFormKt.safeEquals(endDateTime, other.endDateTime)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes number, startDateTime, then endDateTime with factor 31, the same fields equals
        // compares.
        int result = (int) (number ^ (number >>> 32));
        result = 31 * result + startDateTime.hashCode();
        result = 31 * result + endDateTime.hashCode();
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
    public final DateTime getStartDateTime() {
        return startDateTime;
    }

    @Override
    public final DateTime getEndDateTime() {
        return endDateTime;
    }
};
