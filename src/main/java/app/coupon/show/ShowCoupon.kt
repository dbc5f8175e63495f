/*
 * Dialog state holding one coupon to show, printed as Show(coupon=...).
 */
package app.coupon.show

import app.model.Coupon

data class ShowCoupon(val coupon: Coupon) : UseCouponDialogState {
    override fun toString(): String = "Show(coupon=$coupon)"
}
