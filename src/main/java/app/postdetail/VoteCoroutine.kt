package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/**
 * A comment's like on the post screen (communities/{c}/{p}/replies/{r}/like, as ReactionSubmitJob likes the post):
 * a failure goes to the screen's error; on the server's "success" the row shows the like (onLiked). The reply like's
 * answer carries no level-up, so onLevelUp is not called.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun voteCoroutine(
    model: CommunityPostsDetailViewModel,
    communityId: Long,
    postId: Long,
    commentId: Long,
    onLevelUp: (Int, Long) -> Unit,
    onLiked: () -> Unit,
) {
    runCatching { model.communityRepository.repository.getSubscriptions(communityId, postId, commentId) }
        .onFailure { model.setError(it) }
        .onSuccess { if (it.result == "success") onLiked() }
}
