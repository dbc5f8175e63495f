/*
 * Checks whether a like may go ahead. It holds isLikeRequesting true while it waits for the first
 * user from artistSource. It then either queues CannotLikeOwnPost for the post's own writer or
 * calls fetchCommunityOwner, which records any non-cancellation failure in errors. The flag is
 * cleared on every path.
 */
package app.community.photo

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun LoadPostOwnerState(
    viewModel: CommunityTalraRelDetailViewModel,
    writerId: String,
    postId: String
) {
    viewModel.uiStateFlow.update { it.copy(isLikeRequesting = true) }
    val userInfo = viewModel.artistSource.loadingFlow.first()
    // With no signed-in user the function returns early, so the flag has to be reset here too.
    val userId = userInfo?.userId ?: run {
        viewModel.uiStateFlow.update { it.copy(isLikeRequesting = false) }
        return
    }
    // Users cannot like their own posts.
    if (userId == writerId) {
        viewModel.uiStateFlow.update { it.copy(events = it.events + CannotLikeOwnPost) }
    } else {
        viewModel.navigator.fetchCommunityOwner(viewModel.userId, postId = postId)
            .onFailure { exception ->
                Timber.e(exception)
                if (exception !is CancellationException) {
                    viewModel.uiStateFlow.update { it.copy(errors = it.errors + exception) }
                }
            }
    }
    viewModel.uiStateFlow.update { it.copy(isLikeRequesting = false) }
}
