/*
 * Holds the coupon tab's input and treats exactly 16 characters as valid.
 */
package app.coupon2

data class CouponTabUiState(
    val isCouponCodeEnabled: Boolean,
    val couponCode: String
) {

    val isCouponCodeValid: Boolean = couponCode.length == 16
}
