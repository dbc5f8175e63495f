package punch.payment.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable navigation route carrying project and order identifiers, encoded under a fixed
 * serial name.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.punch.payment.navigation.PunchProjectPaymentNavRoute")
data class PunchProjectPaymentNavRoute(
	val projectId: String,
	val orderId: String,
)
