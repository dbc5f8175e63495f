/*
 * Immutable snapshot of the coupon screen: busy flags that block overlapping add and use requests,
 * two error dialogs, collected rewards, and front-first queues of pending events and errors.
 */
package app.coupon

import app.coupon.show.CouponCodeErrorDialogState
import app.coupon.show.CouponErrorDialogState
import app.coupon.show.DefaultUseCouponDialogState
import app.coupon.show.UseCouponDialogState

data class CouponUiState(
    val isCouponAdding: Boolean,
    val isCouponUsing: Boolean,
    val couponCodeErrorDialogState: CouponCodeErrorDialogState,
    val couponErrorDialogState: CouponErrorDialogState,
    val userRewards: List<Any>,
    val events: List<CouponResult>,
    val errors: List<Throwable>,
    /** The coupon box's use dialog. */
    val dialogState: UseCouponDialogState = DefaultUseCouponDialogState,
)
