package app.delivery

import app.model.DeliveryInfo
import app.payment.ui.NetworkErrorState

/**
 * The delivery being edited, whether the server took it, and a failed call.
 */
data class GoodsUpdateDeliveryUiState(
    val deliveryInfo: DeliveryInfo = DeliveryInfo("", "", "", "", "", "", "", false),
    val updated: Boolean = false,
    val networkErrorState: NetworkErrorState = NetworkErrorState.None,
)
