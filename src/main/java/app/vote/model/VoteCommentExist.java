/*
 * An immutable value holding a vote id and a comment id, each with its own existence flag, plus an
 * aggregation-complete flag. All five fields take part in equals, hashCode and toString, so two
 * instances are equal only when every field matches.
 */
package app.vote.model;


/**
 * VoteCommentExist model
 */
public final class VoteCommentExist {
    public final long voteId;
    public final boolean isExistVote;
    public final long commentId;
    public final boolean isExistComment;
    public final boolean isAggregationComplete;

    /**
     * The ids are not checked, so zero or negative values are stored as given.
     */
    public VoteCommentExist(long voteId, boolean isExistVote, long commentId, boolean isExistComment, boolean isAggregationComplete) {
        this.voteId = voteId;
        this.isExistVote = isExistVote;
        this.commentId = commentId;
        this.isExistComment = isExistComment;
        this.isAggregationComplete = isAggregationComplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoteCommentExist)) return false;
        VoteCommentExist that = (VoteCommentExist) other;
        // The fields are compared in declaration order, and the first difference returns false.
        if (this.voteId != that.voteId) return false;
        if (this.isExistVote != that.isExistVote) return false;
        if (this.commentId != that.commentId) return false;
        if (this.isExistComment != that.isExistComment) return false;
        return this.isAggregationComplete == that.isAggregationComplete;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field. Booleans add 1231
        // for true and 1237 for false, as Boolean.hashCode does. For example, voteId 0 and
        // isExistVote true give 0 * 31 + 1231 = 1231 after two steps.
        int result = Long.hashCode(this.voteId);
        result = 31 * result + (this.isExistVote ? 1231 : 1237);
        result = 31 * result + Long.hashCode(this.commentId);
        result = 31 * result + (this.isExistComment ? 1231 : 1237);
        result = 31 * result + (this.isAggregationComplete ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        // Append voteId
        StringBuilder sb = new StringBuilder("VoteCommentExist(voteId=");
        sb.append(this.voteId);
        sb.append(", isExistVote=");
        sb.append(this.isExistVote);
        sb.append(", commentId=");
        sb.append(this.commentId);
        sb.append(", isExistComment=");
        sb.append(this.isExistComment);
        sb.append(", isAggregationComplete=");
        return sb.append(this.isAggregationComplete).append(")").toString();
    }
}
