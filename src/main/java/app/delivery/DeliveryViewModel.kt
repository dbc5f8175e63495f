/*
 * Holds the delivery UI state in a MutableStateFlow that is also exposed read-only. events is a
 * queue: addEvent appends and dismissFirstEvent removes from the front. formEvents only grows,
 * through addFormEvent. Each change goes through update, which retries on concurrent writes, so no
 * append is lost.
 */
package app.delivery

import androidx.lifecycle.ViewModel
import app.punch.delivery.DeliveryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DeliveryViewModel : ViewModel() {

    val uiState = MutableStateFlow(
        PunchProjectDeliveryInfoUiState(
            events = emptyList(),
            formEvents = emptyList()
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * drop(1) on an empty list returns an empty list, so dismissing with nothing queued changes
     * nothing.
     */
    fun dismissFirstEvent() {
        uiState.update { oldUiState ->
            oldUiState.copy(
                events = oldUiState.events.drop(1)
            )
        }
    }

    fun addEvent(info: DeliveryInfo) {
        uiState.update { oldUiState ->
            oldUiState.copy(
                events = oldUiState.events
                    .plus(InfoUpdated(info = info))
            )
        }
    }

    fun addFormEvent(deliveryInfo: DeliveryInfo) {
        uiState.update { oldUiState ->
            oldUiState.copy(
                formEvents = oldUiState.formEvents
                    .plus(Updated(deliveryInfo))
            )
        }
    }
}
