/*
 * Holds a vote id, a comment id and three flags. An instance is built either fully defaulted or
 * from a presence mask: each set bit keeps the passed argument and each clear bit substitutes a
 * default. equals, hashCode and toString cover all five fields, so two instances are equal exactly
 * when every field matches.
 */
package app.network.vote;

import org.jetbrains.annotations.NotNull;

import app.serialization2.WithSerializer;

@WithSerializer
public final class NetworkVoteCommentExist {
    /**
     * Gives callers the serializer through NetworkVoteCommentExistCompanion.serializer().
     */
    @NotNull
    public static final NetworkVoteCommentExistCompanion Companion = new NetworkVoteCommentExistCompanion();
    public final long voteId;
    public final boolean isExistVote;
    public final long commentId;
    public final boolean isExistComment;
    public final boolean isAggregationComplete;

    /**
     * Bit 1 keeps voteId, bit 2 isExistVote, bit 4 commentId, bit 8 isExistComment and bit 16
     * isAggregationComplete; a missing id becomes -1 and a missing flag becomes false. For
     * example, seen1 = 5 keeps voteId and commentId and forces all three booleans to false,
     * whatever was passed.
     */
    public NetworkVoteCommentExist(int seen1, long voteId, boolean isExistVote, long commentId, boolean isExistComment, boolean isAggregationComplete) {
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
            this.commentId = -1L;
        } else {
            this.commentId = commentId;
        }
        if ((seen1 & 8) == 0) {
            this.isExistComment = false;
        } else {
            this.isExistComment = isExistComment;
        }
        if ((seen1 & 16) == 0) {
            this.isAggregationComplete = false;
        } else {
            this.isAggregationComplete = isAggregationComplete;
        }
    }

    /**
     * Gives the same field values as the mask constructor called with seen1 = 0.
     */
    public NetworkVoteCommentExist() {
        this.voteId = -1L;
        this.isExistVote = false;
        this.commentId = -1L;
        this.isExistComment = false;
        this.isAggregationComplete = false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkVoteCommentExist)) {
            return false;
        }
        NetworkVoteCommentExist that = (NetworkVoteCommentExist) object;
        if (this.voteId != that.voteId) {
            return false;
        }
        if (this.isExistVote != that.isExistVote) {
            return false;
        }
        if (this.commentId != that.commentId) {
            return false;
        }
        if (this.isExistComment != that.isExistComment) {
            return false;
        }
        return this.isAggregationComplete == that.isAggregationComplete;
    }

    /**
     * Folds each long by xor-ing its two halves and maps each boolean to 1231 or 1237, as
     * Long.hashCode and Boolean.hashCode do. An id of -1 folds to 0, so the default instance
     * hashes to 36891051.
     */
    @Override
    public int hashCode() {
        return (((((((((int) (this.voteId ^ (this.voteId >>> 32))) * 31) + (this.isExistVote ? 1231 : 1237)) * 31) + ((int) (this.commentId ^ (this.commentId >>> 32)))) * 31) + (this.isExistComment ? 1231 : 1237)) * 31) + (this.isAggregationComplete ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "NetworkVoteCommentExist(voteId=" + this.voteId + ", isExistVote=" + this.isExistVote + ", commentId=" + this.commentId + ", isExistComment=" + this.isExistComment + ", isAggregationComplete=" + this.isAggregationComplete + ")";
    }
}
