/*
 * Serializable navigation route holding one order id under a fixed serial name.
 */
package app.registration2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.punch.orderdetail.navigation.PunchProjectOrderDetailNavRoute")
data class PunchProjectOrderDetailNavRoute(
    val orderId: String,
)
