/*
 * Pairs each of three ids, for a community, a post and a comment, with a flag stored alongside it,
 * and gives the six values field-wise equality, hashing and text form. Nothing ties the flags
 * together, so isExistedComment true with isExistedPost false, for example, is accepted as given.
 */
package app.community2;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class CommunityPostCommentExist {
	public final long communityId;
	public final boolean isExistedCommunity;
	public final long postId;
	public final boolean isExistedPost;
	public final long commentId;
	public final boolean isExistedComment;

	/**
	 * All six values are primitives, so this object has no null state and hashCode cannot throw.
	 */
	public CommunityPostCommentExist(long communityId, boolean isExistedCommunity, long postId,
			boolean isExistedPost, long commentId, boolean isExistedComment) {
		super();

		this.communityId = communityId;
		this.isExistedCommunity = isExistedCommunity;
		this.postId = postId;
		this.isExistedPost = isExistedPost;
		this.commentId = commentId;
		this.isExistedComment = isExistedComment;
	}

	@Override
	@Contract(value = "null -> false", pure = true)
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		} else if (!(that instanceof CommunityPostCommentExist)) {
			return false;
		}

		CommunityPostCommentExist thatCommunityPostCommentExist = (CommunityPostCommentExist)that;

		if (this.communityId != thatCommunityPostCommentExist.communityId) {
			return false;
		} else if (this.isExistedCommunity != thatCommunityPostCommentExist.isExistedCommunity) {
			return false;
		} else if (this.postId != thatCommunityPostCommentExist.postId) {
			return false;
		} else if (this.isExistedPost != thatCommunityPostCommentExist.isExistedPost) {
			return false;
		} else if (this.commentId != thatCommunityPostCommentExist.commentId) {
			return false;
		} else {
			return this.isExistedComment == thatCommunityPostCommentExist.isExistedComment;
		}
	}

	@Override
	@Contract(pure = true)
	public int hashCode() {
		// Worked example: communityId 3 with its flag true and everything else 0 or false gives 3,
		// then 3 * 31 + 1 = 94, then 2914, 90334, 2800354 and finally 86810974.
		int result = (int)(this.communityId ^ (this.communityId >>> 32));
		result = result * 31 + (this.isExistedCommunity ? 1 : 0);
		result = result * 31 + (int)(this.postId ^ (this.postId >>> 32));
		result = result * 31 + (this.isExistedPost ? 1 : 0);
		result = result * 31 + (int)(this.commentId ^ (this.commentId >>> 32));
		result = result * 31 + (this.isExistedComment ? 1 : 0);
		return result;
	}

	@NotNull
	@Override
	@Contract(pure = true)
	public String toString() {
		// Labels match the field names exactly, in declaration order.
		return "CommunityPostCommentExist(communityId=" + this.communityId +
		", isExistedCommunity=" + this.isExistedCommunity + ", postId=" + this.postId +
		", isExistedPost=" + this.isExistedPost + ", commentId=" + this.commentId +
		", isExistedComment=" + this.isExistedComment + ")";
	}
}
