package qualania.request

import app.network.model.CardType
import app.network.model.NetworkPayMethodSerializer
import kotlinx.serialization.Serializable
import network.NetworkDeliveryInfo

/**
 * payMethod may be absent on decode and then falls back to CardType.CreditCard.
 */
@Serializable
data class RequestOrder(
    val deliveryInfo: NetworkDeliveryInfo,
    val email: String,
    val isDeposit: Boolean,
    val items: List<RequestOrderItem>,
    @Serializable(with = NetworkPayMethodSerializer::class)
    val payMethod: CardType = CardType.CreditCard
)
