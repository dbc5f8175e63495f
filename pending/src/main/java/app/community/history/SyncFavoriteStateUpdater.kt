/*
 * Checks through fetchPostInfo whether the community and post still exist; if both do, their ids
 * become commentsState, otherwise isLoadingState is set and fetchPage is called with all three
 * ids.
 */
package app.community.history

import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SyncFavoriteStateUpdater(
    private val viewModel: CommunityCommentsViewModel,
    private val communityId: Long,
    private val postId: Long,
    private val commentId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        // The ids go to fetchPostInfo as strings, so 12L and 34L are sent as "12" and "34".
        val result = repository.fetchPostInfo(communityId.toString(), postId.toString())
        result.exceptionOrNull()?.let(viewModel::handleError)
        result.onSuccess { info ->
            if (info.isExistedCommunity && info.isExistedPost) {
                viewModel.commentsState.update { Pair(communityId, postId) }
            } else {
                viewModel.isLoadingState.update { true }
                viewModel.fetchPage(communityId, postId, commentId)
            }
        }
    }
}
