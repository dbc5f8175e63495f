/*
 * Immutable QualaNiaState value holding a single non-null open time that alone decides equals and
 * hashCode.
 */
package app.galnenor.model;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * QualaNiaState state carrying the open time. The defaulting QualaNiaContent constructor builds one
 * from Instant.Companion.fromEpochMilliseconds(0L).
 */
public final class Waiting2 extends QualaNiaState {

    public final Instant openDateTime;

    public Waiting2(Instant openDateTime) {
        Intrinsics.checkNotNullParameter(openDateTime, "openDateTime");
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
        if (!Intrinsics.areEqual(this.openDateTime, waiting.openDateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the Instant's own hash, so equal open times give equal hashes.
        return this.openDateTime.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Waiting(openDateTime= rather than the class name Waiting2, which
        // matters when searching logs.
        StringBuilder sb = new StringBuilder("Waiting(openDateTime=");
        sb.append(this.openDateTime);
        sb.append(")");
        return sb.toString();
    }
}
