package app.goodsreturn

import app.bank.Bank
import app.goods.DeliveryFeeInfo
import app.goods.PayOption
import app.model.DeliveryInfo
import app.payment.ui.NetworkErrorState

/** An exchange's last step: how its delivery fee is paid, what it costs at the pick-up address, and the event to handle once. */
data class GoodsExchangeFormStep3UiState(
    val banks: List<Bank>,
    val selectedBank: Bank,
    val accountNumber: String,
    val accountHolder: String,
    val selectedPayOption: PayOption?,
    val goodsExchangePayOptions: List<PayOption>,
    val exchangeDeliveryFee: Long,
    val deliveryFeeInfo: DeliveryFeeInfo?,
    val pickUpInfo: DeliveryInfo,
    val event: GoodsReturnAction,
    val networkErrorState: NetworkErrorState,
)
