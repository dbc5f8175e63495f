/*
 * Sends the comment's ids, text and report reason to the repository's hasPermission and routes the
 * Result. Network and API failures go to their callbacks, and other failures go to queryInput.
 */
package app.comment.task

import app.community2.CommunityComment
import app.model.ReportReason
import app.network.ApiException
import app.network.NetworkException
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel

internal suspend fun CommentDeleteTask(
    model: CommunityCommentViewModel,
    comment: CommunityComment,
    text: String,
    reason: ReportReason,
    onNetworkError: () -> Unit,
    onApiError: (Any?) -> Unit,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    val response = model.communityRepository.hasPermission(
        comment.communityId,
        comment.postId,
        comment.id,
        text,
        reason,
    )
    response.onFailure { it ->
            if (it is NetworkException) {
                onNetworkError()
            } else if (it is ApiException) {
                onApiError(it.error)
            } else {
                model.queryInput.reportError(it)
            }
        }
    // Any success removes the comment locally before the boolean is checked, so onFailure also
    // runs with the comment already gone.
    response.onSuccess { it ->
            model.removeComment(comment.id)
            if (it) {
                onSuccess()
            } else {
                onFailure()
            }
        }
}
