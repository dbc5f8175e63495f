package app.ui.action

import compose.runtime.internal.w0_2

class CreatedEventHandler(
    private val onCreated: (communityId: String) -> Unit,
    private val uiStateFlow: w0_2<CreateCommunityFromUiState>
) {
    /**
     * Reads the current event once. Only Created reaches onCreated, with its communityId.
     */
    suspend operator fun invoke() {
        when (val event = uiStateFlow.value.event) {
            is Created -> onCreated(event.communityId)
            NoEvent -> {}
        }
    }
}
