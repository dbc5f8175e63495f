/*
 * Order request body. Delivery info and pay method use their own serializers, and payMethod is
 * CardType.CreditCard when it is not given.
 */
package qualania.request

import app.network.model.CardType
import app.network.model.NetworkPayMethodSerializer
import kotlinx.serialization.Serializable
import network.NetworkDeliveryInfo
import network.NetworkDeliveryInfoSerializer

@Serializable
data class RequestOrder(
    @Serializable(with = NetworkDeliveryInfoSerializer::class)
    val deliveryInfo: NetworkDeliveryInfo,
    val email: String,
    val isDeposit: Boolean,
    val items: List<RequestRewardOptionOrder>,
    @Serializable(with = NetworkPayMethodSerializer::class)
    val payMethod: CardType = CardType.CreditCard
)
