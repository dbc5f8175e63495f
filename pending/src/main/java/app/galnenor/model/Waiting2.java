package app.galnenor.model;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import theme.Theme;

/**
 * Theme state carrying the open time. The defaulting QualaNiaContent constructor builds one
 * from DateTimeFactory.of(0L).
 */
public final class Waiting2 extends Theme {

    public final DateTime openDateTime;

    public Waiting2(DateTime openDateTime) {
        AddressFormKt.checkParameterNotNull(openDateTime, "openDateTime");
        this.openDateTime = openDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Waiting2)) {
            return false;
        }
        Waiting2 waiting = (Waiting2) obj;
        if (!AddressFormKt.safeEquals(this.openDateTime, waiting.openDateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.openDateTime.hashCode();
    }

    @Override
    public final String toString() {
        // Output is labelled "Waiting", not the class name, so logs show Waiting(...).
        StringBuilder sb = new StringBuilder("Waiting(openDateTime=");
        sb.append(this.openDateTime);
        sb.append(")");
        return sb.toString();
    }
}
