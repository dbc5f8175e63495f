package punch.webpayment.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable navigation route carrying HTML content as a string, encoded under a fixed serial
 * name.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.punch.webpayment.navigation.PunchProjectWebPaymentNavRoute")
data class PunchProjectWebPaymentNavRoute(
	val htmlData: String,
)
