package app.callelio;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;

/**
 * Session state holding when the session ends; equality and hash depend on endDateTime alone.
 */
public final class InProgressState implements SessionState {

    public final DateTime endDateTime;

    public InProgressState(DateTime endDateTime) {
        // Checked before assignment because hashCode and toString read endDateTime with no null
        // guard.
        AddressFormKt.checkParameterNotNull(endDateTime, "endDateTime");
        this.endDateTime = endDateTime;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof InProgressState)) return false;
        InProgressState other = (InProgressState) o;
        if (!AddressFormKt.safeEquals(this.endDateTime, other.endDateTime)) return false;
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
