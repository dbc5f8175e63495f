/*
 * Bundles a project's payment details: the amounts and currency, delivery and country defaults,
 * order items, price breakdown and project info, plus coupon and event switches.
 */
package network.punch.model

import kotlinx.serialization.Serializable
import network.model.Country
import network.model.DeliveryInfo
import network.model.PaymentMethod

/**
 * Encoded and decoded by PunchProjectPaymentInfoSerializer rather than the serializer the plugin
 * would generate.
 */
@Serializable(with = PunchProjectPaymentInfoSerializer::class)
data class NetworkPunchProjectPaymentInfo(
    val authPayPrice: Long = 0L,
    val defaultDeliveryAddress: DeliveryInfo = DeliveryInfo(),
    val fiatCurrencyCode: String = "",
    val orderItems: List<NetworkPunchProjectOrderHome> = emptyList(),
    val payMethod: PaymentMethod = PaymentMethod.CreditCard,
    val priceInfo: NetworkPunchProjectPaymentPriceInfo = NetworkPunchProjectPaymentPriceInfo(),
    val projectInfo: NetworkPunchProjectInfo = NetworkPunchProjectInfo(),
    val useCoupon: Boolean = false,
    val useEvent: Boolean = false,
    val defaultCountry: Country = Country(),
)
