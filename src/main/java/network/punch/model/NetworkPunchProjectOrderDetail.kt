/*
 * Collects the data of one project order: billing, customer, delivery address, event, order items,
 * price and project details, plus button descriptors for editing the address and event and for
 * cancelling a reservation. Encoding goes through ProjectOrderDetailSerializer. Every property has
 * a default, so an instance can be built with no arguments; eventInfo is the only nullable
 * property, and useEvent is held as a separate flag.
 */
package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.Country
import network.model.DeliveryInfo
import network.model.NetworkButtonInfo

@Serializable(with = ProjectOrderDetailSerializer::class)
data class NetworkPunchProjectOrderDetail(
    val billingInfo: NetworkPunchProjectOrderDetailBillingInfo = NetworkPunchProjectOrderDetailBillingInfo(),
    val createDateTime: DateTime = ZeroIds.zeroId,
    val customerInfo: NetworkPunchProjectOrdererInfo = NetworkPunchProjectOrdererInfo(),
    val defaultCountry: Country = Country(),
    val deliveryAddress: DeliveryInfo = DeliveryInfo(),
    val deliveryAddressEditBtn: NetworkButtonInfo = NetworkButtonInfo(),
    val eventInfo: NetworkPunchProjectEventInfo? = null,
    val eventInfoEditBtn: NetworkButtonInfo = NetworkButtonInfo(),
    val fiatCurrencyCode: String = "",
    val id: Long = -1,
    val orderItems: List<NetworkPunchProjectOrderRewardInfo> = emptyList(),
    val orderNo: String = "",
    val priceInfo: NetworkPunchProjectPaymentPriceInfo = NetworkPunchProjectPaymentPriceInfo(),
    val projectInfo: NetworkPunchProjectInfo = NetworkPunchProjectInfo(),
    val reserveCancelBtn: NetworkButtonInfo = NetworkButtonInfo(),
    val useEvent: Boolean = false,
)
