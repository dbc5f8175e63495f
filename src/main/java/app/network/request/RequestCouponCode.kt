/*
 * Holds one coupon code, serialized under the key couponCode.
 */
package app.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestCouponCode(
    @SerialName("couponCode") val code: String,
)
