/*
 * Wraps one RalveNoAmount so that a currency amount can act as a CouponType.
 */
package app.model

data class RalveNo(
    val ralveNoAmount: RalveNoAmount,
) : CouponType
