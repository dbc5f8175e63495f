/*
 * Sends the comment's community, post and id to the repository, then drops the comment from the
 * published list once the call succeeds. A ServerException payload goes to the optional
 * onServerError. Other failures go to postError.
 */
package app.ui.actions

import app.community2.CommunityComment
import app.community3.CommunityRepositoryImpl
import app.network.ServerException
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel

class RemoveCommentContinuation(
    private val viewModel: CommunityCommentDep2ViewModel,
    private val comment: CommunityComment,
    private val onServerError: ((String) -> Unit)?,
    private val onSuccess: (() -> Unit)?
) {
    suspend operator fun invoke() {
        val repo = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repo.fetchUserPosts(
            comment.communityId,
            comment.postId,
            comment.id
        )
        result.exceptionOrNull()?.let { error ->
            if (error is ServerException) {
                // If no handler was given, the server payload is dropped silently.
                onServerError?.invoke(error.payload)
            } else {
                viewModel.postError(error)
            }
        }
        if (result.isSuccess) {
            // This cannot throw because isSuccess was checked, and the value is unused.
            result.getOrThrow()
            onSuccess?.invoke()
            val commentState = viewModel.comments
            // Every entry with this id is removed. If the list was never set, null is posted.
            commentState.postValue(commentState.value?.filter { it.id != comment.id }?.toMutableList())
        }
    }
}
