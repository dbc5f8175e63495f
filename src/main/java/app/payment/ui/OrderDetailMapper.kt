package app.payment.ui

import app.galnenor.model.ChangeNickInfo
import app.galnenor.model.OrderDetail
import app.galnenor.model.OrderItem
import app.galnenor.model.OrderStatus
import app.galnenor.model.PaymentMethodType
import app.model.DeliveryInfo
import app.network.model.CardType
import ids.ZeroIds
import mapper.toReviewStatus
import network.GalnenorState
import network.NetworkOrderDetail
import network.NetworkOrderItem
import network.NetworkOrderState

/**
 * One order as its detail screen shows it: the order, its funding, its payment and its delivery.
 * An order not paid yet has no pay time (the server leaves it out).
 */
fun NetworkOrderDetail.toPaymentDetail(): OrderDetail = OrderDetail(
    orderInfo.orderNo,
    orderInfo.orderDateTime,
    galnenorInfo.title,
    galnenorInfo.startTime,
    galnenorInfo.endTime,
    galnenorInfo.state.toReviewStatus(),
    orderInfo.payDateTime,
    orderInfo.payDateTime != ZeroIds.zeroId,
    orderInfo.items.map { (it as NetworkOrderItem).toOrderItem() },
    when (billingInfo.payMethod) {
        CardType.CreditCard -> PaymentMethodType.CREDIT_CARD
        CardType.WithoutBankBook -> PaymentMethodType.WITHOUT_BANK_BOOK
        CardType.AdappterPay -> PaymentMethodType.ADAPPTER_PAY
    },
    billingInfo.cardNumber,
    billingInfo.installment.toIntOrNull() ?: 0,
    orderInfo.price,
    orderInfo.deliveryFee,
    orderInfo.cancelPrice,
    orderInfo.canModifyDeliveryInfo,
    orderInfo.canReserveCancel,
    orderInfo.deliveryInfo.let {
        DeliveryInfo(it.post, it.jibunAddress, it.roadAddress, it.detailAddress, it.memo, it.name, it.phone, it.useDeliveryInfo)
    },
)

/** An ordered reward: the delivery number and code are its tracking number and code. */
fun NetworkOrderItem.toOrderItem(): OrderItem = OrderItem(
    id,
    when (state) {
        NetworkOrderState.Apply -> OrderStatus.Apply
    },
    rewardName,
    rewardImageUrl,
    optionName,
    price,
    amount,
    enableInquiry,
    enableOrderConfirm,
    storeId,
    deliveryFee,
    deliveryName,
    deliveryNo,
    deliveryCode,
)
