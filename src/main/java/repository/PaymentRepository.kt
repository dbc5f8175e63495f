package repository

import app.punch.asDeliveryInfo
import app.punch.asOrderDetail
import app.punch.asRequest
import app.punch.delivery.DeliveryInfo
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrdererInfo
import app.punch2.PunchProjectPaymentInfo
import network.model.PaymentMethod
import punch.request.RequestEventInfo
import punch.request.RequestOrdererInfo
import punch.request.RequestReservePayment
import renmenix.flow.ProjectsNetworkDataSource
import renmenix.flow.PunchNetworkDataSource

/**
 * The payment of a checked-out order (PaymentViewModel) over the app's punch clients: its summary (the held order and the user's
 * default delivery info) and its reservation, which answers the web payment page. Each call answers a Result.
 */
class PaymentRepository(private val projects: ProjectsNetworkDataSource, private val punch: PunchNetworkDataSource) {
    suspend fun fetchSummary(orderId: String, projectId: String): Result<PunchProjectPaymentInfo> = runCatching {
        val order = punch.getOrder(orderId).asOrderDetail()
        val delivery = punch.getDeliveryAddress().asDeliveryInfo()
        PunchProjectPaymentInfo(order.projectImageUrl, order.projectName, order.projectProgressPercent, order.projectEndDateTime,
            order.currencyCode, ArrayList(order.orderRewards), delivery, delivery.country,
            paymentConfirmationAmount = order.priceInfo.totalPriceAmount, isEventOn = order.isEventOn, isCouponOn = false, priceInfo = order.priceInfo)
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
