package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.GalnenorRepository
import app.galnenor.model.GalnenorHistorySummary
import app.galnenor.model.Order
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// My fundings' history tab: the
// user's orders counted by their fundings' outcome (fetchProfile) and the user's orders (fetchMyOrders), the fundings
// the user backed (their certificates, app.lordedex.GalnenorRepository.fetchTimeline), each opening its orders.
class GalnenorHistoryViewModel(
    val repository: GalnenorRepository,
    private val fundings: app.lordedex.GalnenorRepository,
) : ViewModel() {
    data class UiState(
        val summary: GalnenorHistorySummary? = null,
        val fundings: List<Pair<Long, String>> = emptyList(),
        val orders: List<Order> = emptyList(),
        val networkErrorState: NetworkErrorState = NetworkErrorState.None,
        // The orders' filter (GalnenorHistoryUiState.filter, the FilterSheet's pick).
        val filter: app.network.model.GalnenorState = app.network.model.GalnenorState.All,
    )

    val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    fun load() {
        viewModelScope.launch {
            repository.fetchProfile()
                .onSuccess { summary -> _state.update { it.copy(summary = summary) } }
                .onFailure { resetState() }
        }
        viewModelScope.launch {
            // The fundings the user backed this year: those whose orders stand (their certificates).
            runCatching { fundings.fetchTimeline(java.time.Year.now().value) }
                .onSuccess { list -> _state.update { it.copy(fundings = list.map { c -> c.galnenorId to c.galnenorTitle }) } }
                .onFailure { resetState() }
        }
        viewModelScope.launch {
            repository.fetchMyOrders(state.value.filter)
                .onSuccess { orders -> _state.update { it.copy(orders = orders) } }
                .onFailure { resetState() }
        }
    }

    fun resetState() {
        _state.update { it.copy(networkErrorState = NetworkErrorState.Network) }
    }
}
