package app.goods

import app.model.PaymentOption
import app.model.PaymentType
import app.network.goods.Image
import app.network.goods.MyOrderDetail as NetworkMyOrderDetail
import app.network.goods.NetworkMyERCDetail
import app.network.goods.NetworkTrackingInfo
import app.network.goods.OrderPrices
import app.network.model.CardType
import app.network.model.NetworkPayType
import app.payment.ui.toDomain

/** The payment method an order was paid with, as the order form names it (the reverse of the order request's). */
fun CardType.toPaymentOption(): PaymentOption = when (this) {
    CardType.CreditCard -> PaymentOption.CREDIT
    CardType.WithoutBankBook -> PaymentOption.CASH
    CardType.AdappterPay -> PaymentOption.PV
}

fun NetworkPayType.toPaymentType(): PaymentType = when (this) {
    NetworkPayType.Eximbay -> PaymentType.Eximbay
    NetworkPayType.Adappter -> PaymentType.Adappter
}

/** One exchange or return request; the refund account reads "bank number holder", a parcel not sent yet has no tracking, and an absent deduction or pick-up address reads empty. */
fun NetworkMyERCDetail.toGoodsMyERCDetail(): GoodsMyERCDetail {
    val tracking: NetworkTrackingInfo? = trackingInfo
    val deduction: app.network.goods.SubtractionRefund? = subtractionRefund
    val pickUp: app.network.goods.NetworkDeliveryInfo? = deliveryInfo
    return GoodsMyERCDetail(
        ercId.toString(), goodsImage, state, goodsName, optionName, price, amount, orderNo,
        ercReason.reason, ercReason.detailReason, refundPrice, refusalContent,
        images.filterIsInstance<Image>().map { it.image }, canErcCancel,
        listOf(refundAccountInfo.bankName, refundAccountInfo.accountNumber, refundAccountInfo.accountName).filter { it.isNotEmpty() }.joinToString(" "),
        // An exchange has no refund deduction (subtractionRefund absent, null): its amounts are 0.
        discountedPrice, refundInfo.defaultDeliveryFee, deduction?.totalSubtraction ?: 0L, deduction?.defaultDeliveryFee ?: 0L,
        deduction?.returnDeliveryFee ?: 0L, deduction?.expectedTotalRefund ?: 0L,
        payMethod.toPaymentOption(), payType.toPaymentType(),
        tracking != null, tracking?.deliveryName.orEmpty(), pickUp?.toDomain() ?: app.model.DeliveryInfo("", "", "", "", "", "", "", 127),
        tracking?.let { TrackingInfo(it.trackingId.toString(), it.deliveryCode, it.deliveryName, it.deliveryNo) } ?: TrackingInfo("", "", 15),
    )
}

/** One order; its items stay the service's (there is no screen model of an ordered item). */
fun NetworkMyOrderDetail.toGoodsMyOrderDetail(): MyOrderDetail = MyOrderDetail(
    orderInfo.id.toString(), orderInfo.orderNo, orderInfo.orderTime, orderInfo.canOrderCancel, orderInfo.items,
    billingInfo.payMethod.toPaymentOption(), orderInfo.price, orderInfo.deliveryFee + orderInfo.regionDeliveryFee,
    orderInfo.price - orderInfo.discountedPrice, orderInfo.cancelPrice, orderInfo.totalPrice,
    orderInfo.deliveryInfo.toDomain(), orderInfo.canModifyDeliveryInfo,
)

fun OrderPrices.toGoodsOrderPrice(): GoodsOrderPrice =
    GoodsOrderPrice(price, price - discountedPrice, deliveryFee, regionDeliveryFee, totalPrice)
