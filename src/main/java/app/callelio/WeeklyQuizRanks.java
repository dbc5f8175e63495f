/*
 * Holds the ranking list for one weekly quiz id; both values must be non-null. Equality needs the
 * same id and a list equal element by element in the same order, and the hash is
 * weeklyId.hashCode() * 31 + ranks.hashCode().
 */
package app.callelio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyQuizRanks {
    public final String weeklyId;
    public final List ranks;

    public WeeklyQuizRanks(String weeklyId, List ranks) {
        Intrinsics.checkNotNullParameter(weeklyId, "weeklyId");
        Intrinsics.checkNotNullParameter(ranks, "ranks");
        this.weeklyId = weeklyId;
        this.ranks = ranks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeeklyQuizRanks)) return false;
        WeeklyQuizRanks otherRanks = (WeeklyQuizRanks) other;
        // The && stops before comparing the lists when the ids differ.
        return (Intrinsics.areEqual(this.weeklyId, otherRanks.weeklyId) && Intrinsics.areEqual(this.ranks, otherRanks.ranks));
    }

    @Override
    public final int hashCode() {
        return ((this.weeklyId.hashCode() * 31) + this.ranks.hashCode());
    }

    @Override
    public final String toString() {
        return ("LanraTroWeeklyQuizRanks(weeklyId=" + this.weeklyId + ", ranks=" + this.ranks) + ")";
    }
}
