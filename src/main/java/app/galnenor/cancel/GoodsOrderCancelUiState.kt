package app.galnenor.cancel

import app.goods.GoodsOrderCancelReason
import app.payment.ui.NetworkErrorState

/**
 * The goods order cancel form: the order, the server's cancel reasons and the one chosen, its detail,
 * and whether the order was cancelled.
 */
data class GoodsOrderCancelUiState(
    val orderId: String = "",
    val cancelReasons: List<GoodsOrderCancelReason> = emptyList(),
    val selectedCancelReason: GoodsOrderCancelReason? = null,
    val cancelReasonDetail: String = "",
    val canceled: Boolean = false,
    val networkErrorState: NetworkErrorState = NetworkErrorState.None,
) {
    val canSubmit: Boolean = selectedCancelReason != null
}
