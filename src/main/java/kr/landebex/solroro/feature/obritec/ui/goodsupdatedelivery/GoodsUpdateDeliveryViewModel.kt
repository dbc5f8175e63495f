/*
 * Loads one order's delivery info when created, keeps edits in a state flow and sends them back on
 * request. The order id must be in the SavedStateHandle under orderId, or construction throws. A
 * failed load or send only sets networkErrorState to Network, which stays until resetState clears
 * it; a successful send sets updated.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DeliveryInfo
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import xk.GoodsMainSource
import app.delivery.GoodsUpdateDeliveryUiState
import app.goods3.RemoteRequestSource

/** The delivery of one open order: loaded from the order, changed and sent back to the server. */
class GoodsUpdateDeliveryViewModel(
    savedStateHandle: SavedStateHandle,
    remoteRequestSource: RemoteRequestSource
): ViewModel() {

    /**
     * Both fields are the same remoteRequestSource seen through two types, one used for loading
     * and one for sending.
     */
    private val repository: GoodsMainSource = remoteRequestSource
    private val uploader: RemoteRequestSource = remoteRequestSource

    private val orderId = savedStateHandle.get<String>("orderId")!!

    private val _uiState = MutableStateFlow(GoodsUpdateDeliveryUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // getOrNull turns a failed Result into null, so any load failure becomes a network
            // error and deliveryInfo keeps its default.
            val order = repository.loadOrder(orderId).getOrNull()
            _uiState.update {
                if (order == null) it.copy(networkErrorState = NetworkErrorState.Network)
                else it.copy(deliveryInfo = order.deliveryInfo)
            }
        }
    }

    fun updateDeliveryInfo(deliveryInfo: DeliveryInfo) = _uiState.update { it.copy(deliveryInfo = deliveryInfo) }

    fun updateDelivery() {
        // Read before launching, so the send uses the fields as they are at the call, not edits
        // made while it runs.
        val deliveryInfo = _uiState.value.deliveryInfo
        viewModelScope.launch {
            val result = uploader.checkAvailability(orderId, deliveryInfo)
            _uiState.update {
                if (result.isSuccess) it.copy(updated = true) else it.copy(networkErrorState = NetworkErrorState.Network)
            }
        }
    }

    fun resetState() {
        _uiState.update {
            it.copy(networkErrorState = NetworkErrorState.None)
        }
    }

}
