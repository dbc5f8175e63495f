/*
 * Return event that carries the Instant it is dated with, exposed through DatedOrderState.getDate.
 * The constructor throws on a null date.
 */
package app.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class ReturnComplete implements DatedOrderState, ReturnEvent {
    public final Instant date;

    public ReturnComplete(Instant date) {
        super();
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public final Instant getDate() {
        return date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact-type check keeps a ReturnComplete from equalling an ExchangeComplete or an
        // ExchangeRejected that holds the same Instant.
        if (!(other instanceof ReturnComplete)) {
            return false;
        }
        ReturnComplete returnComplete = (ReturnComplete) other;
        if (!Intrinsics.areEqual(date, returnComplete.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the date alone matches equals, which compares nothing else.
        return date.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReturnComplete").append("(");
        sb.append("date")
                .append("=")
                .append(date);
        sb.append(")");
        return sb.toString();
    }
}
