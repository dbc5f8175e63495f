/*
 * Fetches the orders once on creation and stores them in a small state made of the list and an
 * error marker. On failure the list stays empty and resetState sets the error to Network.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.GalnenorRepository
import app.galnenor.model.HistorySortOrder
import app.galnenor.model.Order
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// A backed funding's orders (route my/orders/{id}), newest first.
class OrdersViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: GalnenorRepository,
) : ViewModel() {
    /**
     * An absent argument yields -1L, which is passed to the repository unchanged.
     */
    val galnenorId = savedStateHandle.get<Long>("id") ?: -1L

    data class OrdersUiState(val orders: List<Order> = emptyList(), val networkErrorState: NetworkErrorState = NetworkErrorState.None)

    val _state = MutableStateFlow(OrdersUiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            repository.fetchOrderHistory(galnenorId, HistorySortOrder.Latest)
                .onSuccess { orders -> _state.update { it.copy(orders = orders) } }
                .onFailure { resetState() }
        }
    }

    /**
     * Touches only the error, so any orders already shown stay in place.
     */
    fun resetState() {
        _state.update { it.copy(networkErrorState = NetworkErrorState.Network) }
    }
}
