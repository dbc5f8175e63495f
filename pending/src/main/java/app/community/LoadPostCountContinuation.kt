/*
 * Fetches a community's post count and appends a PostCountItem event, tagged with the page number,
 * to the view model's state.
 */
package app.community

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoadPostCountContinuation(
    private val viewModel: PostDetailViewModel,
    private val communityId: String,
    private val pageNumber: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getPostCount(viewModel.sessionKey, communityId)
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        // A failed request is passed to handleError, and the event is still appended, with a count
        // of 0.
        val count = result.getOrDefault(0)
        viewModel.mutableState.update {
            it.copy(events = it.events + PostCountItem(viewModel.sessionKey, communityId, count, pageNumber))
        }
    }
}
