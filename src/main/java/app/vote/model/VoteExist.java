/*
 * An immutable value holding a vote id, whether that vote exists and whether aggregation is
 * complete. All three fields take part in equals, hashCode and toString.
 */
package app.vote.model;


/**
 * VoteExist model
 */
public final class VoteExist {
    public final long voteId;
    public final boolean isExistVote;
    public final boolean isAggregationComplete;

    public VoteExist(long voteId, boolean isExistVote, boolean isAggregationComplete) {
        this.voteId = voteId;
        this.isExistVote = isExistVote;
        this.isAggregationComplete = isAggregationComplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoteExist)) return false;
        VoteExist that = (VoteExist) other;
        if (this.voteId != that.voteId) return false;
        if (this.isExistVote != that.isExistVote) return false;
        return this.isAggregationComplete == that.isAggregationComplete;
    }

    @Override
    public final int hashCode() {
        // For example, voteId 5, isExistVote true and isAggregationComplete false give 5, then 5 *
        // 31 + 1231 = 1386, then 1386 * 31 + 1237 = 44203.
        int result = Long.hashCode(this.voteId);
        result = 31 * result + (this.isExistVote ? 1231 : 1237);
        result = 31 * result + (this.isAggregationComplete ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        // Append voteId
        StringBuilder sb = new StringBuilder("VoteExist(voteId=");
        sb.append(this.voteId);
        sb.append(", isExistVote=");
        sb.append(this.isExistVote);
        sb.append(", isAggregationComplete=");
        return sb.append(this.isAggregationComplete).append(")").toString();
    }
}
