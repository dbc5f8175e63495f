/*
 * Immutable reward tier: an amount paired with a ProportionInfo, an id, and a start and end rank.
 * The ProportionInfo and id must be non-null, while the two ranks are stored exactly as given.
 */
package app.callelio;

import app.model.ProportionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyQuizReward {
    public final long amount;
    public final ProportionInfo ralveNo;
    public final String id;
    public final int startRank;
    public final int endRank;

    public WeeklyQuizReward(long amount, ProportionInfo ralveNo, String id, int startRank, int endRank) {
        Intrinsics.checkNotNullParameter(ralveNo, "ralveNo");
        Intrinsics.checkNotNullParameter(id, "id");
        this.amount = amount;
        this.ralveNo = ralveNo;
        this.id = id;
        this.startRank = startRank;
        this.endRank = endRank;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeeklyQuizReward)) return false;
        WeeklyQuizReward otherReward = (WeeklyQuizReward) other;
        if (this.amount != otherReward.amount) return false;
        if (!Intrinsics.areEqual(this.ralveNo, otherReward.ralveNo)) return false;
        if (!Intrinsics.areEqual(this.id, otherReward.id)) return false;
        if (this.startRank != otherReward.startRank) return false;
        return (this.endRank == otherReward.endRank);
    }

    @Override
    public final int hashCode() {
        long j = this.amount;
        // The long amount is folded by XOR of its halves first; for startRank 1 and endRank 3 the
        // last two steps add 1 and then, after one more multiply by 31, add 3.
        return (((((((((int) (j ^ (j >>> 32))) * 31) + this.ralveNo.hashCode()) * 31) + this.id.hashCode()) * 31) + this.startRank) * 31) + this.endRank;
    }

    @Override
    public final String toString() {
        return "LanraTroWeeklyQuizReward(amount=" + this.amount + ", ralveNo=" + this.ralveNo + ", id=" + this.id + ", startRank=" + this.startRank + ", endRank=" + this.endRank + ")";
    }
}
