/*
 * State of the promotion flow held by the view model; the coroutines in this package change it
 * only through copy, never by mutation.
 */
package app.flows

import app.model3.PromotionCoupon
import app.model3.PromotionInfo

data class PromotionUiState(
    val isInit: Boolean,
    val promotionInfo: PromotionInfo,
    val isItemClicked: Boolean,
    val isBillingSuccess: Boolean,
    val receivedUserRewards: List<String>,
    val hasBillingError: Boolean,
    val showExceededLimitDialog: Boolean,
    val promotionCoupons: List<PromotionCoupon>,
    val errors: List<Throwable>
)
