/*
 * Value-type WeeklyQuizState carrying a non-null entry cost, a score and a rank, compared and
 * hashed on all three.
 */
package app.callelio;

import kotlin.jvm.internal.Intrinsics;

public final class RetryState implements WeeklyQuizState {
    public final PrizeState entryCost;
    public final long score;
    public final int rank;

    /**
     * entryCost is checked for null; score and rank are stored as given with no range check.
     */
    public RetryState(PrizeState entryCost, long score, int rank) {
        Intrinsics.checkNotNullParameter(entryCost, "entryCost");
        this.entryCost = entryCost;
        this.score = score;
        this.rank = rank;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryState)) {
            return false;
        }
        RetryState retryState = (RetryState) obj;
        return Intrinsics.areEqual(this.entryCost, retryState.entryCost) && this.score == retryState.score && this.rank == retryState.rank;
    }

    @Override
    public final int hashCode() {
        // With entryCost hashing to h, a score of 5 and a rank of 2, the result is (h*31+5)*31+2.
        return (((this.entryCost.hashCode() * 31) + ((int) (this.score ^ (this.score >>> 32)))) * 31) + this.rank;
    }

    @Override
    public final String toString() {
        return "Retry(entryCost=" + this.entryCost + ", score=" + this.score + ", rank=" + this.rank + ")";
    }
}
