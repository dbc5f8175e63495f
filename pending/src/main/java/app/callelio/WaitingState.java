package app.callelio;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;

/**
 * Session state holding when the session starts; equality and hash follow startDateTime alone.
 */
public final class WaitingState implements SessionState {
    public final DateTime startDateTime;

    public WaitingState(DateTime startDateTime) {
        // Checked before assignment because hashCode reads startDateTime with no null guard.
        AddressFormKt.checkParameterNotNull(startDateTime, "startDateTime");
        this.startDateTime = startDateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WaitingState)) return false;
        WaitingState other = (WaitingState) o;
        if (!AddressFormKt.safeEquals(this.startDateTime, other.startDateTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.startDateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "Waiting(startDateTime=" + startDateTime + ")";
    }
};
