package app.taldavan

import app.payment.ui.NetworkErrorState

/** The shop's my orders: the event to handle once and the network error to show. */
data class GoodsMyOrdersUiState(
    val event: GoodsMyOrdersEvent,
    val networkErrorState: NetworkErrorState,
)
