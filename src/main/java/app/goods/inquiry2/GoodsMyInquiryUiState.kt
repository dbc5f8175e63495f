package app.goods.inquiry2

import app.goods.GoodsMyInquiryDetail
import app.payment.ui.NetworkErrorState

/** One item inquiry of the user, none until it loads, and a failed load. */
data class GoodsMyInquiryUiState(
    val inquiry: GoodsMyInquiryDetail? = null,
    val networkErrorState: NetworkErrorState = NetworkErrorState.None,
)
