/*
 * Loads the next page of up to 15 comments for targetId, starting at viewModel.nextCursor, and
 * appends it to the list already in commentsLiveData.
 */
package app.community.history

import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class AppendCommentsUpdater(
    private val viewModel: CommunityCommentsViewModel,
    private val targetId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repository.fetchPostComments(targetId, 15, viewModel.nextCursor)
        result.exceptionOrNull()?.let(viewModel::handleError)
        result.onSuccess {
            val items = viewModel.commentsLiveData.value
            // With no current list the page is dropped, though k and syncCursor still run.
            items?.addAll(it)
            viewModel.commentsLiveData.k(items)
            viewModel.syncCursor()
        }
    }
}
