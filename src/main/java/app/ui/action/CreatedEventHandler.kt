/*
 * Suspending handler that reads the current event once per call and passes a Created event's
 * communityId to onCreated; NoEvent does nothing.
 */
package app.ui.action

import kotlinx.coroutines.flow.StateFlow

class CreatedEventHandler(
    private val onCreated: (communityId: String) -> Unit,
    private val uiStateFlow: StateFlow<CreateCommunityFromUiState>
) {
    suspend operator fun invoke() {
        when (val event = uiStateFlow.value.event) {
            is Created -> onCreated(event.communityId)
            NoEvent -> {}
        }
    }
}
