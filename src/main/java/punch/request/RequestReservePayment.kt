/*
 * Reservation payment request combining orderer, delivery and event details; the coupon and pay
 * method default to none and credit card.
 */
package punch.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.model.PaymentMethod

@Serializable
data class RequestReservePayment(
    val couponId: Long? = null,
    @SerialName("orderCustomerInfo")
    val ordererInfo: RequestOrdererInfo,
    @SerialName("orderDeliveryAddress")
    val deliveryInfo: RequestDeliveryInfo,
    @SerialName("orderEvent")
    val eventInfo: RequestEventInfo?,
    val payMethod: PaymentMethod = PaymentMethod.CreditCard,
)
