package app.registration2

import kotlinx.serialization.Serializable

/** The order detail of [orderId]. */
@Serializable
data class OrderRoute(val orderId: String)
