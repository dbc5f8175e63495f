/*
 * Serializable navigation route that carries the project and order ids, both required.
 */
package app.punch.orderdetail

import kotlinx.serialization.Serializable

@Serializable
data class PunchProjectOrderDetailEventInfoFormNavRoute(
    val projectId: String,
    val orderId: String
)
