/*
 * Backs an order detail screen whose two navigation arguments name the order, and starts loading
 * as soon as it is created. The state starts as a placeholder order: empty text, the current time
 * in every timestamp field, empty lists and a default delivery record. Two load coroutines replace
 * it as they finish. Both receive this view model and run in its scope independently, so either
 * may finish first.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DeliveryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.galnenor.model.OrderDetail
import app.galnenor.model.OrderTone
import app.galnenor.model.PaymentMethodType
import networkerror.NetworkErrorNone
import networkerror.NetworkErrorShown
import app.qualania.callbacks.NoneEvent
import app.qualania.callbacks.OrderDetailLoadCoroutine
import app.qualania.callbacks.OrderDetailUiState
import app.qualania.callbacks.OrderNumberLoadCoroutine
import ads3.GalnenorRepository
import repository.SettingsRepository
import repositoryimpl.FandingRepositoryImpl
import repositoryimpl.SettingsRepositoryImpl

class OrderDetailViewModel(
    repository: FandingRepositoryImpl,
    settings: SettingsRepositoryImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val repository: GalnenorRepository = repository
    val settings: SettingsRepository = settings

    /**
     * A missing argument falls back to -1L instead of failing, so in that case the load coroutines
     * receive -1L.
     */
    val qualaNiaId = savedStateHandle.get<Long>("qualaNiaId") ?: -1L
    val orderId = savedStateHandle.get<Long>("orderId") ?: -1L

    val _state = MutableStateFlow(
        OrderDetailUiState(
            OrderDetail(
                "",
                Clock.System.now(),
                "",
                Clock.System.now(),
                Clock.System.now(),
                OrderTone.REVIEWING,
                Clock.System.now(),
                false,
                emptyList(),
                PaymentMethodType.CREDIT_CARD,
                "",
                0,
                0L,
                0L,
                0L,
                false,
                false,
                DeliveryInfo()
            ),
            "",
            emptyList(),
            NoneEvent,
            NetworkErrorNone
        )
    )
    val state = _state.asStateFlow()

    /**
     * init runs loadData once per view model instance. Loading again needs an explicit loadData
     * call, which launches both loads anew.
     */
    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch(block = OrderDetailLoadCoroutine(this, null))
        viewModelScope.launch(block = OrderNumberLoadCoroutine(this, null))
    }

    companion object {
        @JvmStatic
        fun resetState(viewModel: OrderDetailViewModel) {
            viewModel._state.update { it.copy(networkErrorState = NetworkErrorShown) }
        }
    }

}
