/*
 * Calls fetchBadges for the community, post and comment ids and routes the Result. API failures go
 * to onApiError and all others to queryInput. On success, a present levelUp is reported first.
 */
package app.comment.task

import app.network.ApiException
import app.payment.ui.getViewModelCoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel

internal suspend fun CommentSubmitTask(
    model: CommunityCommentViewModel,
    communityId: Long,
    postId: Long,
    commentId: Long,
    onApiError: (Any?) -> Unit,
    onLevelUp: (Int, Long) -> Unit,
    onSuccess: () -> Unit,
) {
    val result = model.communityRepository.fetchBadges(
        communityId,
        postId,
        commentId,
    )
    result.onFailure { it ->
            if (it is ApiException) {
                onApiError(it.error)
            } else {
                model.queryInput.reportError(it)
            }
        }
    result.onSuccess { it ->
            val levelUp = it.levelUp
            if (levelUp != null) {
                onLevelUp(levelUp.level, levelUp.solroro)
            }
            // Only the exact string "success" triggers onSuccess and the refresh, and any other
            // value ends the task silently.
            if (it.result == "success") {
                onSuccess()
                // The refresh is launched and not awaited, so this function returns before it
                // completes.
                model.getViewModelCoroutineScope().launch { CommentRefreshTask(model) }
            }
        }
}
