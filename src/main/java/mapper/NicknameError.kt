package mapper

import app.goods.DeductionRemit
import app.goods.DeliveryFeeInfo
import app.goods.DeliveryRegionMethod
import app.goods.EnclosedPay
import app.goods.EnclosedRemit
import app.goods.ExchangeSummary
import app.goods.Remit
import app.goods.RemitPay
import app.goods.ReturnSummary
import app.model.CurrencyAmount
import app.model.ProportionInfo
import app.network.goods.ExchangeInformation
import app.network.goods.NetworkAccountInfo
import app.network.goods.NetworkERCDeliveryRegionInfo
import app.network.goods.NetworkGoodsReturnInformation
import app.network.goods.RegionMethod
import app.network.model.NetworkCurrencyAmount

/** The goods order service's answers as the goods screens take them. */
object NicknameError {
    /** A reward paid in [currency]. */
    fun toCurrencyTransfer(amount: NetworkCurrencyAmount, currency: ProportionInfo): CurrencyAmount =
        CurrencyAmount(currency, amount.amount)

    /** An exchange's fee is paid in the parcel or, where the seller gives an account, by transfer. */
    fun toExchangeDomain(info: ExchangeInformation): ExchangeSummary = ExchangeSummary(
        listOfNotNull(EnclosedPay, info.accountInfo.toSellerAccount()?.let { RemitPay(it.accountName, it.bankName, it.accountNumber) }),
        info.requiredExchangeDeliveryFee,
        info.ercDeliveryRegionInfo.toDeliveryFeeInfo(),
    )

    /** A return's fee is deducted from the refund, paid in the parcel or, where the seller gives an account, by transfer. */
    fun toReturnDomain(info: NetworkGoodsReturnInformation): ReturnSummary = ReturnSummary(
        listOfNotNull(DeductionRemit, EnclosedRemit, info.accountInfo.toSellerAccount()?.let { Remit(it.accountName, it.bankName, it.accountNumber) }),
        info.requiredReturnDeliveryFee,
        info.refundInfo.discountedPrice,
        info.refundInfo.defaultDeliveryFee,
        info.refundInfo.defaultRegionDeliveryFee,
        info.normalRefundInfo.totalSubtraction,
        info.subtractionRefund.totalSubtraction,
        info.normalRefundInfo.expectedTotalRefund,
        info.subtractionRefund.expectedTotalRefund,
        info.ercDeliveryRegionInfo.toDeliveryFeeInfo(),
    )

    private fun NetworkAccountInfo.toSellerAccount(): NetworkAccountInfo? = takeIf { it.accountNumber.isNotEmpty() }

    private fun NetworkERCDeliveryRegionInfo.toDeliveryFeeInfo() = DeliveryFeeInfo(
        ercDeliveryRegionFee, false, 0L, "", jejuFee, mountainousFee,
        when (regionMethod) {
            RegionMethod.None -> DeliveryRegionMethod.None
        },
    )
}
