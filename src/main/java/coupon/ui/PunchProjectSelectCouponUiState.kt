/*
 * Screen state for coupon selection, holding only the state of the use-coupon dialog.
 */
package coupon.ui

import app.coupon.show.UseCouponDialogState

data class PunchProjectSelectCouponUiState(
    val useCouponDialogState: UseCouponDialogState
)
