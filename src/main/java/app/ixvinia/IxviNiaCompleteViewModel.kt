/*
 * Reads endDateTime and orderNumber from the route arguments once, at construction, and exposes
 * them as a single PunchProjectOrderCompleteUiState; the class keeps no mutable reference to the
 * flow and never updates it.
 */
package app.ixvinia

import androidx.lifecycle.ViewModel
import e40.PunchProjectOrderCompleteNavRoute as IxviNiaCompleteRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import routing.parseRouteArgs

/**
 * 주문 완료 화면 ViewModel
 */
class IxviNiaCompleteViewModel(
    savedStateHandle: androidx.lifecycle.SavedStateHandle
) : ViewModel() {
    /**
     * 주문 완료 화면에 필요한 데이터를 보유
     */
    val uiState: StateFlow<PunchProjectOrderCompleteUiState>

    init {
        val route = savedStateHandle.parseRouteArgs<IxviNiaCompleteRoute>()
        val endDateTime = route.endDateTime
        val orderNumber = route.orderNumber
        uiState = MutableStateFlow(
                PunchProjectOrderCompleteUiState(endDateTime, orderNumber)
            )
    }
}
