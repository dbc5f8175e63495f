/*
 * Carries five immutable values for kotlinx.serialization: two long ids, each followed by a
 * boolean, plus a further boolean. The mask constructor gives any field missing from the input its
 * default, which is -1 for ids and false for flags. The no-argument constructor produces the same
 * state. equals and hashCode cover all five fields in declaration order, and the static Companion
 * returns the serializer.
 */
package app.brasator;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorCommentExist {
    /**
     * Holder with no state of its own; its serializer() returns
     * NetworkGalnenorCommentExistSerializer.INSTANCE.
     */
    public static final app.brasator.NetworkGalnenorCommentExistCompanion Companion = new app.brasator.NetworkGalnenorCommentExistCompanion();
    public final long galnenorId;
    public final boolean isExistGalnenor;
    public final long commentId;
    public final boolean isExistComment;
    public final boolean isAggregationComplete;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkGalnenorCommentExist)) return false;
        NetworkGalnenorCommentExist networkGalnenorCommentExist = (NetworkGalnenorCommentExist) o;
        // All five fields are primitives, so each comparison is a plain != with no null handling.
        if (this.galnenorId != networkGalnenorCommentExist.galnenorId) return false;
        if (this.isExistGalnenor != networkGalnenorCommentExist.isExistGalnenor) return false;
        if (this.commentId != networkGalnenorCommentExist.commentId) return false;
        if (this.isExistComment != networkGalnenorCommentExist.isExistComment) return false;
        if (this.isAggregationComplete != networkGalnenorCommentExist.isAggregationComplete) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long galnenorIdValue = this.galnenorId;
        // galnenorId starts the fold with no seed. Its long folds as (int)(v ^ (v >>> 32)), so the
        // default -1 gives 0.
        int withExistGalnenor = (((int) (galnenorIdValue ^ (galnenorIdValue >>> 32))) * 31 + (this.isExistGalnenor ? 1 : 0)) * 31;
        long commentIdValue = this.commentId;
        int withExistComment = ((withExistGalnenor + ((int) (commentIdValue ^ (commentIdValue >>> 32)))) * 31 + (this.isExistComment ? 1 : 0)) * 31;
        // The last flag is added with no multiply. All defaults hash to 0. galnenorId 1 with other
        // fields at defaults gives 961, then 923521.
        return withExistComment + (this.isAggregationComplete ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the five fields in declaration order.
        return new StringBuilder("NetworkGalnenorCommentExist(galnenorId=").append(this.galnenorId).append(", isExistGalnenor=").append(this.isExistGalnenor).append(", commentId=").append(this.commentId).append(", isExistComment=").append(this.isExistComment).append(", isAggregationComplete=").append(this.isAggregationComplete).append(")").toString();
    }

    // Deserialization constructor: fields whose bit is not set in seenMask get their defaults.
    public NetworkGalnenorCommentExist(int seenMask, long galnenorId, boolean isExistGalnenor, long commentId, boolean isExistComment, boolean isAggregationComplete) {
        // The required-field mask is 0, so this branch never runs and every field is optional.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, app.brasator.NetworkGalnenorCommentExistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits: 1 galnenorId, 2 isExistGalnenor, 4 commentId, 8 isExistComment, 16
        // isAggregationComplete.
        if ((seenMask & 1) == 0) {
            // -1 stands for a missing id. For example, a mask of 2 alone yields galnenorId -1 with
            // isExistGalnenor true.
            this.galnenorId = -1;
        } else {
            this.galnenorId = galnenorId;
        }
        if ((seenMask & 2) == 0) {
            this.isExistGalnenor = false;
        } else {
            this.isExistGalnenor = isExistGalnenor;
        }
        if ((seenMask & 4) == 0) {
            this.commentId = -1;
        } else {
            this.commentId = commentId;
        }
        if ((seenMask & 8) == 0) {
            this.isExistComment = false;
        } else {
            this.isExistComment = isExistComment;
        }
        if ((seenMask & 16) == 0) {
            this.isAggregationComplete = false;
        } else {
            this.isAggregationComplete = isAggregationComplete;
        }
    }

    /**
     * Matches the mask-0 defaults of the constructor above.
     */
    public NetworkGalnenorCommentExist() {
        this.galnenorId = -1;
        this.isExistGalnenor = false;
        this.commentId = -1;
        this.isExistComment = false;
        this.isAggregationComplete = false;
    }
}
