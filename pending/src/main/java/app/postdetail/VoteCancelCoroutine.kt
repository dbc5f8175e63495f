/*
 * Sends the post, user and comment ids to fetchUserPosts and posts any failure to errorState.
 */
package app.postdetail

import app.community2.CommunityComment
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/**
 * 요청 성공 시 콜백 호출 후 카운트 1 감소
 */
internal suspend fun voteCancelCoroutine(
    model: CommunityPostsDetailViewModel,
    postId: Long,
    userId: Long,
    item: CommunityComment,
    onComplete: () -> Unit
) {
    val result = model.communityRepository.fetchUserPosts(postId, userId, item.id)
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        model.errorState.postValue(throwable)
    }else{
        onComplete()
        // If author_.value is null, nothing is decremented and null is assigned back; otherwise
        // the same object, with replyCount one lower, is assigned again.
        model.author_.value = model.author_.value?.apply {
            replyCount -= 1
        }
    }
}
