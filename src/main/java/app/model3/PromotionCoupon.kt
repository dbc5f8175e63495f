/*
 * A purchased coupon record with its id, name, purchase instant and code.
 */
package app.model3

import kotlinx.datetime.Instant

data class PromotionCoupon(
    val id: String,
    val name: String,
    val purchasedDateTime: Instant,
    val code: String,
)
