package app.goodsreturn

import app.bank.Bank
import app.goods.DeliveryFeeInfo
import app.goods.RemitBase
import app.model.DeliveryInfo
import app.payment.ui.NetworkErrorState

/**
 * A return's last step: the refund account, how its delivery fee is paid, what is refunded at the
 * pick-up address (with the fee deducted, or paid apart), and the event to handle once.
 */
data class GoodsReturnFormStep3UiState(
    val banks: List<Bank>,
    val selectedBank: Bank,
    val accountNumber: String,
    val accountHolder: String,
    val selectedPayOption: RemitBase?,
    val goodsReturnPayOptions: List<RemitBase>,
    val returnDeliveryFee: Long,
    val price: Long,
    val initialDeliveryFee: Long,
    val initialRegionDeliveryFee: Long,
    val normalTotalDeductionAmount: Long,
    val deductionTotalDeductionAmount: Long,
    val normalTotalRefundPrice: Long,
    val deductionTotalRefundPrice: Long,
    val isLoading: Boolean,
    val deliveryFeeInfo: DeliveryFeeInfo?,
    val pickUpInfo: DeliveryInfo,
    val event: GoodsReturnEffect,
    val networkErrorState: NetworkErrorState,
)
