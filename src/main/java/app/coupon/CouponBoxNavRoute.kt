package app.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The coupon box's route (app/galnenor/ui NavRouteFactory names it), opened by the farm's coupon tab. */
@Serializable
@SerialName("kr.landebex.solroro.feature.melmetia.couponbox.navigation.CouponBoxNavRoute")
object CouponBoxNavRoute
