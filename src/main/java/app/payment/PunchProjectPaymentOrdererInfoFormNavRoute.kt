package app.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The payment's orderer info form (no arguments; NavRouteFactory names it under this serial name). */
@Serializable
@SerialName("kr.landebex.solroro.feature.punch.paymentordererinfoform.navigation.PunchProjectPaymentOrdererInfoFormNavRoute")
data object PunchProjectPaymentOrdererInfoFormNavRoute
