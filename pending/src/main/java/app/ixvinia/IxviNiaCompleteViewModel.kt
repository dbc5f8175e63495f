package app.ixvinia

import androidx.lifecycle.ViewModel
import flow.ReadOnlyValueFlow
import flow.ValueFlows
import punchnav.IxviNiaCompleteRoute
import routes.RouteArgs

/**
 * 주문 완료 화면 ViewModel
 */
class IxviNiaCompleteViewModel(
    savedStateHandle: androidx.lifecycle.SavedStateHandle
) : ViewModel() {
    /**
     * 주문 완료 화면에 필요한 데이터를 보유
     */
    val uiState: ReadOnlyValueFlow

    /**
     * The route is decoded once here, and uiState keeps these route values because nothing shown
     * writes to it afterwards.
     */
    init {
        val route = RouteArgs.decode(savedStateHandle, IxviNiaCompleteRoute::class) as IxviNiaCompleteRoute
        val endDateTime = route.endDateTime
        val orderNumber = route.orderNumber
        uiState = ReadOnlyValueFlow(
            ValueFlows.create(
                PunchProjectOrderCompleteUiState(endDateTime, orderNumber)
            )
        )
    }
}
