/*
 * Holds a vote id with an existence flag and an aggregation flag, filled either with defaults or
 * from a presence mask; equality and hashing cover all three fields.
 */
package app.network.vote;

import org.jetbrains.annotations.NotNull;

import app.serialization2.WithSerializer;

@WithSerializer
public final class NetworkVoteExist {
    @NotNull
    public static final NetworkVoteExistCompanion Companion = new NetworkVoteExistCompanion();
    public final long voteId;
    public final boolean isExistVote;
    public final boolean isAggregationComplete;

    /**
     * The argument order differs from the bit order: bit 1 keeps voteId (the third argument), bit
     * 2 keeps isExistVote (the second) and bit 4 keeps isAggregationComplete. A clear bit gives -1
     * or false, so seen1 = 0 matches the no-argument form.
     */
    public NetworkVoteExist(int seen1, boolean isExistVote, long voteId, boolean isAggregationComplete) {
        if ((seen1 & 1) == 0) {
            this.voteId = -1L;
        } else {
            this.voteId = voteId;
        }
        if ((seen1 & 2) == 0) {
            this.isExistVote = false;
        } else {
            this.isExistVote = isExistVote;
        }
        if ((seen1 & 4) == 0) {
            this.isAggregationComplete = false;
        } else {
            this.isAggregationComplete = isAggregationComplete;
        }
    }

    public NetworkVoteExist() {
        this.voteId = -1L;
        this.isExistVote = false;
        this.isAggregationComplete = false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkVoteExist)) {
            return false;
        }
        NetworkVoteExist that = (NetworkVoteExist) object;
        if (this.voteId != that.voteId) {
            return false;
        }
        if (this.isExistVote != that.isExistVote) {
            return false;
        }
        return this.isAggregationComplete == that.isAggregationComplete;
    }

    @Override
    public int hashCode() {
        // With defaults, a voteId of -1 folds to 0 and each false flag adds 1237, giving 1237 * 31
        // + 1237 = 39584.
        return (((((int) (this.voteId ^ (this.voteId >>> 32))) * 31) + (this.isExistVote ? 1231 : 1237)) * 31) + (this.isAggregationComplete ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "NetworkVoteExist(voteId=" + this.voteId + ", isExistVote=" + this.isExistVote + ", isAggregationComplete=" + this.isAggregationComplete + ")";
    }
}
