/*
 * Serializable navigation route carrying a project id; the fixed SerialName keeps its serialized
 * name if the class moves.
 */
package app.punch.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.punch.selectcoupon.navigation.PunchProjectSelectCouponNavRoute")
data class PunchProjectSelectCouponNavRoute(
    val projectId: String,
)
