/*
 * Fetches up to 15 comments for viewModel.currentId at cursor and replaces, rather than extends,
 * the list in commentsLiveData.
 */
package app.community.history

import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class LoadCommentsUpdater(
    private val viewModel: CommunityCommentsViewModel,
    private val cursor: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repository.fetchPostComments(viewModel.currentId, 15, cursor)
        result.exceptionOrNull()?.let(viewModel::handleError)
        result.onSuccess {
            // The ArrayList copy is the mutable list that AppendCommentsUpdater later adds pages
            // to.
            viewModel.commentsLiveData.k(ArrayList(it))
            viewModel.syncCursor()
        }
    }
}
