/*
 * Immutable pair of lower and upper bounds with value equality. Two instances are equal when both
 * bounds are equal, with nulls compared as values, and toString prints both bounds.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) object;
        return Intrinsics.areEqual(this.lower, approximationBounds.lower) && Intrinsics.areEqual(this.upper, approximationBounds.upper);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object lower = this.lower;
        // The hash is 31 * hash(lower) + hash(upper), with null counting as 0. For example, hashes
        // 2 and 5 give 2 * 31 + 5 = 67, and a null lower with upper hash 5 gives 5.
        int result = (lower == null ? 0 : lower.hashCode()) * 31;
        Object upper = this.upper;
        return result + (upper != null ? upper.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
