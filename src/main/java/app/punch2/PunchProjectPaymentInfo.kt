/*
 * Bundles the data for paying for one order: a project summary, the chosen rewards, the default
 * delivery info and country, the payment method, the confirmation amount, event and coupon flags,
 * and the price breakdown.
 */
package app.punch2

import app.model.AppCountry
import app.punch2.CurrencyAmount
import app.punch.delivery.DeliveryInfo
import network.model.PaymentMethod
import kotlinx.datetime.Instant as DateTime

/**
 * paymentMethod defaults to CreditCard when not supplied, and every other field must be given.
 */
data class PunchProjectPaymentInfo(
    val projectImageUrl: String,
    val projectName: String,
    val projectProgressPercent: Long,
    val projectEndDateTime: DateTime,
    val currencyCode: String,
    val orderRewards: ArrayList<PunchProjectOrderReward>,
    val defaultDeliveryInfo: DeliveryInfo,
    val defaultCountry: AppCountry,
    val paymentMethod: PaymentMethod = PaymentMethod.CreditCard,
    val paymentConfirmationAmount: CurrencyAmount,
    val isEventOn: Boolean,
    val isCouponOn: Boolean,
    val priceInfo: PunchProjectPaymentPriceInfo,
)
