/*
 * Groups everything known about one project order into a single immutable value. It covers order
 * and project identity, progress and timing, rewards, orderer, delivery and event details, billing
 * and price parts, and ButtonInfo values for the delivery, event and reserve-cancel actions.
 */
package app.punch2

import app.model.AppCountry
import app.model.ButtonInfo
import app.punch.delivery.DeliveryInfo
import kotlinx.datetime.Instant

/**
 * No property has a default, so every field must be supplied. The generated equality compares all
 * of them, including billingInfo, whose equals does not look at a payment method.
 */
data class PunchProjectOrderDetail(
    val orderId: String,
    val orderNumber: String,
    val currencyCode: String,
    val projectId: String,
    val artistName: String,
    val projectImageUrl: String,
    val projectName: String,
    val projectProgressPercent: Long,
    val projectEndDateTime: Instant,
    val orderDateTime: Instant,
    val orderRewards: List<PunchProjectOrderReward>,
    val ordererInfo: PunchProjectOrdererInfo,
    val defaultCountry: AppCountry,
    val deliveryInfo: DeliveryInfo,
    val deliveryMemo: String,
    val deliveryButtonInfo: ButtonInfo,
    val eventInfo: PunchProjectEventInfo,
    val eventButtonInfo: ButtonInfo,
    val isEventOn: Boolean,
    val billingInfo: PunchProjectOrderDetailBillingInfo,
    val priceInfo: PunchProjectPaymentPriceInfo,
    val reserveCancelButtonInfo: ButtonInfo
)
