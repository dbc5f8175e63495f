/*
 * Handles the oldest delivery effect. InfoUpdated stores the new delivery info in the payment view
 * model, starts a price reload and dismisses the event from DeliveryViewModel, while NoneEvent
 * does nothing.
 */
package app.post.detail

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.delivery.DeliveryViewModel
import app.delivery.InfoUpdated
import app.delivery.NoneEvent as NoDeliveryEvent
import app.delivery.PunchProjectDeliveryInfoUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeliveryInfoCollector(
    private val viewModel: PaymentViewModel,
    private val deliveryHandler: DeliveryViewModel,
    private val stateHolder: State<PunchProjectDeliveryInfoUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deliveryEvent = stateHolder.value.events.first()
        when (deliveryEvent) {
            is NoDeliveryEvent -> {}
            is InfoUpdated -> {
                viewModel.state.update { prev ->
                    prev.copy(deliveryInfo = deliveryEvent.info)
                }
                // The state write above finishes before this launch, so the new delivery info is
                // already in state when the price load starts. viewModelScope ties the load to the
                // view model rather than to the given scope, and launching it does not suspend
                // this call.
                viewModel.viewModelScope.launch { viewModel.loadPriceInfo() }
                deliveryHandler.dismissFirstEvent()
            }
        }
    }
}
