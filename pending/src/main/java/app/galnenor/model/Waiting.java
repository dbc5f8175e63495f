/*
 * State that holds the time something opens; equality and hashing depend only on openDateTime,
 * which the constructor rejects when null.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;

import app.date.t_2;

public final class Waiting extends com.bumptech.glide.d_2 {
    public final t_2 openDateTime;

    public Waiting(t_2 openDateTime1) {

        super();

        Intrinsics.checkNotNullParameter(openDateTime1, "openDateTime");

        openDateTime = openDateTime1;
    }

    // Defaults to the time value 0
    public Waiting() { this(vj.s_2.a(0L)); }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without touching
        // openDateTime.
        return other instanceof Waiting && Intrinsics.areEqual(openDateTime, ((Waiting) other).openDateTime);
    }

    @Override
    public final int hashCode() {
        return openDateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "Waiting(openDateTime=" + openDateTime + ")";
    }
}
