package app.goodsmain

import app.payment.ui.NetworkErrorState

/**
 * Immutable screen state: the mall's main image and the network error to show.
 */
data class GoodsMainUiState(
    val mainImageUrl: String,
    val networkErrorState: NetworkErrorState,
)
