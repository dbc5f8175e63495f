package app.feed

import androidx.compose.runtime.State
import app.feed2.NavigateEvent
import app.feed2.NoNavigation as NoneEvent
import kotlinx.coroutines.flow.update

internal class EventForwarder(
    private val onEvent: (String, String) -> Unit,
    private val viewModel: CommunityPopularPostViewModel,
    private val stateHolder: State<PopularPostsUiState>,
) {
    suspend fun forward() {
        // onEvent runs first, then the event is reset to NoneEvent, so later calls skip an event
        // already delivered.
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
