/*
 * Records when a cancellation completed as a required Instant, offered as a DatedOrderState
 * through getDate and as an ErcState; equality, hash and text derive from that date alone.
 */
package app.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class CancelComplete implements DatedOrderState, ErcState {
    public final Instant date;

    public CancelComplete(Instant date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public Instant getDate() {
        return this.date;
    }

    /**
     * Any other CancelComplete with an equal date is equal, which matches hashCode returning just
     * the date's hash.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CancelComplete) && Intrinsics.areEqual(this.date, ((CancelComplete) other).date);
        }
        return true;
    }

    public int hashCode() {
        return this.date.hashCode();
    }

    public String toString() {
        return "CancelComplete(date=" + this.date + ")";
    }
}
