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

// The first commit's lines over what stands in no file (FandingRepositoryImpl, SettingsRepositoryImpl,
// OrderDetailUiState): OrderDetailViewModel.2.kt. One order (route my/{qualaNiaId}/orderdetail/{orderId}).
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

    fun load() {
        viewModelScope.launch {
            repository.fetchStoreDetail(qualaNiaId, orderId)
                .onSuccess { _state.value = it }
                .onFailure { _networkErrorState.value = NetworkErrorState.Network }
        }
    }
}
