package app.galnenor.model;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * QualaNiaState state carrying the deposit deadline. It equals only another Reviewed with an equal
 * depositLimitTime.
 */
public final class Reviewed extends QualaNiaState {

    public final Instant depositLimitTime;

    public Reviewed(Instant depositLimitTime) {
        Intrinsics.checkNotNullParameter(depositLimitTime, "depositLimitTime");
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
        if (!Intrinsics.areEqual(this.depositLimitTime, reviewed.depositLimitTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Has the same hash as the Instant itself, so a Waiting2 with the same time collides but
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
