/*
 * Loads the comment list for the view model's current community, post and reply and publishes it
 * through the view model's LiveData fields. One of two repository calls is chosen by the view
 * model's dep value, and both get the same ids, limit and query. Any failure goes to postError. On
 * success, the comment input field may be filled first, and then the list is replaced.
 */
package app.ui.actions

import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel

class FetchCommentsContinuation(
    private val viewModel: CommunityCommentDep2ViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        val repo = viewModel.communityRepository as CommunityRepositoryImpl
        // The largest Int is sent as the limit, so this side never asks for a smaller page.
        val limit = Int.MAX_VALUE
        // Only a dep of exactly 103 takes the recommendations call; every other value takes the
        // thread call.
        val result = if (viewModel.dep == 103) {
            repo.fetchRecommendations(
                viewModel.communityId,
                viewModel.postId,
                viewModel.replyId,
                limit,
                query
            )
        } else {
            repo.fetchCommentThreads(
                viewModel.communityId,
                viewModel.postId,
                viewModel.replyId,
                limit,
                query
            )
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.postError(error)
        }
        if (result.isSuccess) {
            val comments = result.getOrThrow()
            // Because postValue is delivered later, this check reads the value as it stands now,
            // not any write still pending.
            if (viewModel.commentInput.value.isNullOrEmpty()) {
                val commentSlot = viewModel.commentInput
                // An empty result gives "", which leaves the input empty, so the next run will try
                // to fill it again.
                val writerName = comments.firstOrNull()?.writerNickName ?: ""
                commentSlot.postValue(writerName)
            }
            // A new mutable copy replaces the whole list; nothing is appended to earlier results.
            val newState = comments.toMutableList()
            viewModel.comments.postValue(newState)
        }
    }
}
