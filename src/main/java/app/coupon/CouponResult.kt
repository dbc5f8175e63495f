package app.coupon

/** CouponUiState's events: a code registered (kept), or registered and used. */
sealed interface CouponResult

object CouponAccepted : CouponResult

object CouponRejected : CouponResult
