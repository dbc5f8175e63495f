package app.galnenor.model;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import theme.Theme;

/**
 * Theme state carrying the deposit deadline. It equals only another Reviewed with an equal
 * depositLimitTime.
 */
public final class Reviewed extends Theme {

    public final DateTime depositLimitTime;

    public Reviewed(DateTime depositLimitTime) {
        AddressFormKt.checkParameterNotNull(depositLimitTime, "depositLimitTime");
        this.depositLimitTime = depositLimitTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reviewed)) {
            return false;
        }
        Reviewed reviewed = (Reviewed) obj;
        if (!AddressFormKt.safeEquals(this.depositLimitTime, reviewed.depositLimitTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Has the same hash as the DateTime itself, so a Waiting2 with the same time collides but
        // is never equal.
        return this.depositLimitTime.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Reviewed(depositLimitTime=");
        sb.append(this.depositLimitTime);
        sb.append(")");
        return sb.toString();
    }
}
