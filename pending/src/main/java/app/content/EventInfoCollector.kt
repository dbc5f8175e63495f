/*
 * Handles the first pending event in stateFlow. EventInfoUpdated copies its eventInfo into
 * viewModel's uiState, and EventUnavailable resets the view model. Either case then calls
 * dismissFirstEvent on onComplete.
 */
package app.content

import app.event.EventInfoUpdated
import app.event.EventUiState
import app.event.EventUnavailable
import app.event.EventViewModel
import app.flow6.update
import compose.runtime.internal.MutableState

class EventInfoCollector(
    private val viewModel: TrackingViewModel,
    private val onComplete: EventViewModel,
    private val stateFlow: MutableState<EventUiState>
) {

    fun collect() {

        val firstEvent = stateFlow.value.events.firstOrNull()

        if (firstEvent is EventInfoUpdated) {
            val eventInfo = firstEvent.eventInfo

            viewModel.uiState.update { state ->
                state.copy(
                    eventInfo = eventInfo
                )
            }

            onComplete.dismissFirstEvent()

        } else if (firstEvent is EventUnavailable) {

            viewModel.resetState()
            onComplete.dismissFirstEvent()

        } else {
            // Any other event ends here and throws, including null when the event list is empty.
            throw androidx.fragment.app.g0_2(0)
        }
    }

}
