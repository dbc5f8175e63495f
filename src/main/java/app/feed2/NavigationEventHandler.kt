/*
 * Consumes a pending popular-post navigation: if the state holds a NavigateEvent, it passes both
 * ids to the handler and then resets popularPostState to NoNavigation, so the same event never
 * navigates twice.
 */
package app.feed2

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class NavigationEventHandler(
    val handler: Function2<String, String, Unit>,
    val viewModel: FeedViewModel,
    val stateHolder: State<HomeTabUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val event = stateHolder.value.popularPostState
        when (event) {
            is NavigateEvent -> {
                handler(event.communityId, event.postId)
                viewModel.uiState.update { it.copy(popularPostState = NoNavigation) }
            }

            NoNavigation -> Unit
        }
    }
}
