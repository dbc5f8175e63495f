/*
 * Handles the first pending delivery event in stateFlow. InfoUpdated copies its info into
 * viewModel's state as deliveryInfo, and the NoneEvent instance resets the view model. Both paths
 * call dismissFirstEvent on onComplete only after the state change.
 */
package app.content

import app.delivery.DeliveryViewModel
import app.delivery.InfoUpdated
import app.delivery.NoneEvent as PunchProjectDeliveryEvent
import app.delivery.PunchProjectDeliveryInfoUiState
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.State

class DeliveryInfoCollector(
    private val viewModel: TrackingViewModel,
    private val onComplete: DeliveryViewModel,
    private val stateFlow: State<PunchProjectDeliveryInfoUiState>
) {

    fun collect() {

        val firstEvent = stateFlow.value.events.firstOrNull()

        if (firstEvent is InfoUpdated) {
            val deliveryInfo = firstEvent.info

            viewModel.state.update { state ->
                state.copy(
                    deliveryInfo = deliveryInfo
                )
            }

            onComplete.dismissFirstEvent()

        }else if(firstEvent == PunchProjectDeliveryEvent.INSTANCE) {

            viewModel.resetState()
            onComplete.dismissFirstEvent()

        }else {

            // Reached for any other event, and for an empty list, where firstEvent is null.
            throw NoWhenBranchMatchedException()

        }
    }
}
