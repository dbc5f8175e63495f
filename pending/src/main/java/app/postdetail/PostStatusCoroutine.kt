/*
 * Sends the post, user and comment ids to fetchVotes; a failure is posted to errorState, while
 * success removes the comment from the view model by its id and then calls onComplete.
 */
package app.postdetail

import app.community2.CommunityComment
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal suspend fun postStatusCoroutine(
    model: CommunityPostsDetailViewModel,
    postId: Long,
    userId: Long,
    item: CommunityComment,
    onComplete: () -> Unit
) {
    val result = model.communityRepository.fetchVotes(postId, userId, item.id)
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        model.errorState.postValue(throwable)
    } else {
        model.removeItemById(item.id)
        onComplete()
    }
}
