package repository

import app.punch.asDeliveryInfo
import app.punch.asOrderDetail
import app.punch.asRequest
import app.punch.delivery.DeliveryInfo
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrdererInfo
import app.punch2.CurrencyAmount
import app.punch2.PunchProjectPaymentInfo
import app.punch2.PunchProjectPaymentPriceInfo
import network.model.PaymentMethod
import punch.request.RequestEventInfo
import punch.request.RequestOrdererInfo
import punch.request.RequestReservePayment
import renmenix.flow.ProjectsNetworkDataSource
import renmenix.flow.PunchNetworkDataSource

/**
 * The payment of a checked-out order (PaymentViewModel) over the app's punch clients: its summary (the held order and the user's
 * default delivery info; the order's payment info, GET .../checkout, tells whether it takes an event entry and a coupon), its price
 * and its reservation, which answers the web payment page. Each call answers a Result.
 */
class PaymentRepository(private val projects: ProjectsNetworkDataSource, private val punch: PunchNetworkDataSource) {
    suspend fun fetchSummary(orderId: String, projectId: String): Result<PunchProjectPaymentInfo> = runCatching {
        val order = punch.getOrder(orderId).asOrderDetail()
        val delivery = punch.getDeliveryAddress().asDeliveryInfo()
        val info = projects.createOrderCheckout(projectId, orderId)
        PunchProjectPaymentInfo(order.projectImageUrl, order.projectName, order.projectProgressPercent, order.projectEndDateTime,
            order.currencyCode, ArrayList(order.orderRewards), delivery, delivery.country,
            paymentConfirmationAmount = order.priceInfo.totalPriceAmount, isEventOn = info.useEvent, isCouponOn = info.useCoupon, priceInfo = order.priceInfo)
    }

    /** The price of the order [orderId] of the project [projectId] delivered to the country [cid] with the coupon [cpn] (getOrderPrice). */
    suspend fun fetchReport(currencyCode: String, orderId: String, projectId: String, cid: String, postalCode: String?, cpn: String): Result<PunchProjectPaymentPriceInfo> =
        runCatching {
            fun amount(value: Long) = CurrencyAmount(currencyCode, value.toDouble())
            with(projects.getOrderPrice(projectId, orderId, cid, postalCode, cpn)) {
                PunchProjectPaymentPriceInfo(amount(price), amount(deliveryFee), deliveryCompanyName, amount(discountedPrice), amount(cancelPrice), amount(totalPrice))
            }
        }

    /** Reserves the order [orderId] of the project [accountId] with the form's info; answers the web payment page (HTML). */
    suspend fun translate(
        orderId: String, accountId: String, couponId: String, ordererInfo: PunchProjectOrdererInfo, deliveryInfo: DeliveryInfo,
        deliveryMemo: String, eventInfo: PunchProjectEventInfo, paymentMethod: PaymentMethod,
    ): Result<String> = runCatching {
        val countryId = deliveryInfo.country.id.toLongOrNull() ?: -1L
        val orderer = with(ordererInfo) { RequestOrdererInfo(countryId, email, firstName, lastName, phoneNumber) }
        val event = eventInfo.takeIf { it.isParticipating && it.birthDateTime != null }?.let {
            RequestEventInfo(it.birthDateTime!!, it.country.id.toLongOrNull() ?: -1L, it.email, it.firstName, it.lastName, it.phoneNumber)
        }
        projects.reserveOrder(accountId, orderId, RequestReservePayment(couponId.toLongOrNull(), orderer, deliveryInfo.asRequest(deliveryMemo), event, paymentMethod))
    }
}
