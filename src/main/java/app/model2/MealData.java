/*
 * Immutable meal window made of an int type and start and end Instants, with equality, hash and
 * text over all three.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Instant;

public final class MealData {
    public final Instant endTime;
    public final Instant startTime;
    public final int type;

    /**
     * Only null is rejected; nothing requires startTime to come before endTime.
     */
    public MealData(int type, Instant startTime, Instant endTime) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MealData)) {
            return false;
        }
        MealData mealData = (MealData) obj;
        // type compares as an int, and the two Instants go through Intrinsics.areEqual.
        if (this.type != mealData.type || !Intrinsics.areEqual(this.startTime, mealData.startTime) || !Intrinsics.areEqual(this.endTime, mealData.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to (type*31 + startTime)*31 + endTime, so with type 2 the first term is 62.
        return this.endTime.hashCode() + ((this.startTime.hashCode() + (this.type * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MealData(type=" + this.type + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
