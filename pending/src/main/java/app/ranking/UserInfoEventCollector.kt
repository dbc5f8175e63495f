/*
 * Handles the pending ranking event: ShowUserInfo navigates with its user id, then the event
 * resets to AnimationData so it runs only once.
 */
package app.ranking

import compose.runtime.internal.ObservedState
import kotlinx.coroutines.flow.update

internal fun UserInfoEventCollector(
    onNavigate: (String) -> Unit,
    viewModel: RankingViewModel,
    uiState: ObservedState<RankingUiState>
) {
    when (val event = uiState.value.event) {
        is ShowUserInfo -> {
            onNavigate(event.userId)
            viewModel.uiStateFlow.update { it.copy(event = AnimationData) }
        }
        AnimationData -> {}
    }
}
