package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.GalnenorRepository
import app.galnenor.model.OrderDetail
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// One order (route my/{qualaNiaId}/orderdetail/{orderId}).
class OrderDetailViewModel(
    val repository: GalnenorRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing argument becomes -1L rather than null, so both ids are always non-null.
     */
    val qualaNiaId = savedStateHandle.get<Long>("qualaNiaId") ?: -1L
    val orderId = savedStateHandle.get<Long>("orderId") ?: -1L

    val _state = MutableStateFlow<OrderDetail?>(null)
    val state = _state.asStateFlow()
    val _networkErrorState = MutableStateFlow<NetworkErrorState>(NetworkErrorState.None)
    val networkErrorState = _networkErrorState.asStateFlow()
    /** The delivery tracking page of an item (orderPaymentCoroutine's ShowDeliveryTrackingDialog), until shown. */
    val trackingPage = MutableStateFlow<String?>(null)

    /** Cancels the order (orderDetailSubmitCoroutine: refreshOrders), then shows it again. */
    fun cancel() = viewModelScope.launch {
        repository.refreshOrders(qualaNiaId, orderId).onSuccess { load() }.onFailure { _networkErrorState.value = NetworkErrorState.Network }
    }

    /** Confirms an item's receipt (orderConfirmCoroutine: fetchOrdersWithDetails, which pays its rewards), then reloads. */
    fun confirm(orderItemId: Long) = viewModelScope.launch {
        repository.fetchOrdersWithDetails(qualaNiaId, orderId, orderItemId).onSuccess { load() }.onFailure { _networkErrorState.value = NetworkErrorState.Network }
    }

    /** The carrier's tracking page of an item (orderPaymentCoroutine: fetchAuthToken). */
    fun track(deliveryCode: String, deliveryNumber: String) = viewModelScope.launch {
        repository.fetchAuthToken(deliveryCode, deliveryNumber).onSuccess { trackingPage.value = it }.onFailure { _networkErrorState.value = NetworkErrorState.Network }
    }

    fun load() {
        viewModelScope.launch {
            repository.fetchStoreDetail(qualaNiaId, orderId)
                .onSuccess { _state.value = it }
                .onFailure { _networkErrorState.value = NetworkErrorState.Network }
        }
    }
}
