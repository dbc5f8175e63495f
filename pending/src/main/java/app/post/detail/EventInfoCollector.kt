/*
 * Handles the oldest pending event-info effect. An EventInfoUpdated is copied into the payment
 * view model's eventInfo and then dismissed from the event handler, while NoEventInfo leaves
 * everything untouched.
 */
package app.post.detail

import androidx.compose.runtime.State
import app.event.EventEffectHandler
import app.event.EventInfoUpdated
import app.event.NoEventInfo
import app.event.PunchProjectEventInfoUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class EventInfoCollector(
    private val viewModel: PaymentViewModel,
    private val eventHandler: EventEffectHandler,
    private val stateHolder: State<PunchProjectEventInfoUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventInfo = stateHolder.value.events.first()
        when (eventInfo) {
            NoEventInfo -> {}

            is EventInfoUpdated -> {
                viewModel._uiState.update { state ->
                    state.copy(eventInfo = eventInfo.info)
                }
                // Dismissing after the copy removes this event, so the next run reads the one that
                // follows.
                eventHandler.dismissFirstEvent()
            }
        }
    }
}
