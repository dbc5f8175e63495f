/*
 * Exchange event that carries the Instant it is dated with, exposed through
 * DatedOrderState.getDate. The constructor throws on a null date.
 */
package app.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class ExchangeRejected implements DatedOrderState, ExchangeEvent {
    public final Instant date;

    public ExchangeRejected(Instant date) {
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
        // The exact-type check keeps an ExchangeRejected from equalling an ExchangeComplete or a
        // ReturnComplete that holds the same Instant.
        if (!(other instanceof ExchangeRejected)) {
            return false;
        }
        ExchangeRejected exchangeRejected = (ExchangeRejected) other;
        if (!Intrinsics.areEqual(date, exchangeRejected.date)) {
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
        sb.append("ExchangeRejected").append("(");
        sb.append("date")
                .append("=")
                .append(date);
        sb.append(")");
        return sb.toString();
    }
}
