/*
 * Carries the billing details of a punch project order; every field has a default, and payDateTime
 * stays null when the data omits it.
 */
package network.punch.model

import kotlinx.serialization.Serializable
import network.model.PaymentMethod
import serialization.InstantSerializer
import kotlinx.datetime.Instant

@Serializable
data class NetworkPunchProjectOrderDetailBillingInfo(
	val cardCompanyName: String = "",
	val cardNumber: String = "",
	val payMethod: PaymentMethod = PaymentMethod.CreditCard,
	@Serializable(with = InstantSerializer::class)
	val payDateTime: Instant? = null
)
