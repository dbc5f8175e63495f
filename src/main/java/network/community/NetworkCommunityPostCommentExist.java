/*
 * Records a community, a post and a comment, each id paired with its isExisted flag, as an
 * immutable serializable value. Ids default to -1 and flags to false in both the no-arg
 * constructor and the seen-mask constructor, so an omitted field and a default one cannot be told
 * apart. equals, hashCode and toString cover all six fields in declaration order.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkCommunityPostCommentExist {
    public static final PostCommentExistCompanion Companion = new PostCommentExistCompanion();
    public final long communityId;
    public final boolean isExistedCommunity;
    public final long postId;
    public final boolean isExistedPost;
    public final long commentId;
    public final boolean isExistedComment;

    public NetworkCommunityPostCommentExist() {
        this.communityId = -1L;
        this.isExistedCommunity = false;
        this.postId = -1L;
        this.isExistedPost = false;
        this.commentId = -1L;
        this.isExistedComment = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkCommunityPostCommentExist)) {
            return false;
        }
        NetworkCommunityPostCommentExist networkCommunityPostCommentExist = (NetworkCommunityPostCommentExist) other;
        // All six fields are primitives, so plain == suffices and no null handling is needed.
        return this.communityId == networkCommunityPostCommentExist.communityId && this.isExistedCommunity == networkCommunityPostCommentExist.isExistedCommunity && this.postId == networkCommunityPostCommentExist.postId && this.isExistedPost == networkCommunityPostCommentExist.isExistedPost && this.commentId == networkCommunityPostCommentExist.commentId && this.isExistedComment == networkCommunityPostCommentExist.isExistedComment;
    }

    @Override
    public final int hashCode() {
        // Each long folds as (int)(v ^ (v >>> 32)) and each boolean as 1 or 0, with a multiply by
        // 31 between fields. The default -1 folds to 0, because -1 ^ (-1 >>> 32) is
        // 0xFFFFFFFF00000000, whose low 32 bits are zero. With every flag false, a default
        // instance therefore hashes to 0.
        int hash = ((int) (this.communityId ^ (this.communityId >>> 32)) * 31 + (this.isExistedCommunity ? 1 : 0)) * 31;
        hash = ((hash + (int) (this.postId ^ (this.postId >>> 32))) * 31 + (this.isExistedPost ? 1 : 0)) * 31;
        return (hash + (int) (this.commentId ^ (this.commentId >>> 32))) * 31 + (this.isExistedComment ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkCommunityPostCommentExist(communityId=");
        sb.append(this.communityId);
        sb.append(", isExistedCommunity=");
        sb.append(this.isExistedCommunity);
        sb.append(", postId=");
        sb.append(this.postId);
        sb.append(", isExistedPost=");
        sb.append(this.isExistedPost);
        sb.append(", commentId=");
        sb.append(this.commentId);
        sb.append(", isExistedComment=");
        // The closing parenthesis is appended after the last field, matching the Kotlin data-class
        // form.
        return sb.append(this.isExistedComment).append(")").toString();
    }

    /**
     * Bits of seen follow field order: 1 communityId, 2 isExistedCommunity, 4 postId, 8
     * isExistedPost, 16 commentId, 32 isExistedComment. Example: seen = 5 keeps communityId and
     * postId from the arguments, sets every flag to false, and sets commentId to -1.
     */
    public NetworkCommunityPostCommentExist(int seen, long communityId, boolean isExistedCommunity, long postId, boolean isExistedPost, long commentId, boolean isExistedComment) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CommunityPostCommentExistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.communityId = -1L;
        } else {
            this.communityId = communityId;
        }
        if ((seen & 2) == 0) {
            this.isExistedCommunity = false;
        } else {
            this.isExistedCommunity = isExistedCommunity;
        }
        if ((seen & 4) == 0) {
            this.postId = -1L;
        } else {
            this.postId = postId;
        }
        if ((seen & 8) == 0) {
            this.isExistedPost = false;
        } else {
            this.isExistedPost = isExistedPost;
        }
        if ((seen & 16) == 0) {
            this.commentId = -1L;
        } else {
            this.commentId = commentId;
        }
        if ((seen & 32) == 0) {
            this.isExistedComment = false;
        } else {
            this.isExistedComment = isExistedComment;
        }
    }
}
