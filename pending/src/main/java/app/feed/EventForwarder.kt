/*
 * Consumes a pending navigation event from the popular posts state. A NavigateEvent is passed to
 * onEvent with its community and post ids and is then cleared to NoneEvent in the view model's
 * state. NoneEvent does nothing.
 */
package app.feed

import app.feed2.NavigateEvent
import app.feed.event.NoneEvent
import kotlinx.coroutines.flow.update

internal class EventForwarder(
    private val onEvent: (CommunityId, PostId) -> Unit,
    private val viewModel: CommunityPopularPostViewModel,
    private val stateHolder: d1.w0_2<PopularPostsUiState>,
) {
    suspend fun forward() {
        when (val event = stateHolder.value.popularPostState) {
            NoneEvent -> Unit
            is NavigateEvent -> {
                onEvent(event.communityId, event.postId)
                viewModel.mutableState.update {
                    it.copy(popularPostState = NoneEvent)
                }
            }
        }
    }
}
