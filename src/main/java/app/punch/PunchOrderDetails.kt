/*
 * Maps the server's order detail into the app's order detail model, including its rewards, buttons
 * and countries, with every money value wrapped in the order's fiat currency code.
 */
package app.punch

import app.model.AppCountry
import app.model.ButtonInfo
import app.model.InvoiceInfo
import app.punch2.CurrencyAmount
import app.punch2.OrderStatus
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrderDetail
import app.punch2.PunchProjectOrderDetailBillingInfo
import app.punch2.PunchProjectOrderReward
import app.punch2.PunchProjectOrderRewardOptionItem
import app.punch2.PunchProjectOrdererInfo
import app.punch2.PunchProjectPaymentPriceInfo
import ids.ZeroIds
import network.model.Country
import network.model.NetworkButtonInfo
import network.punch.model.NetworkPunchProjectOrderDetail
import network.punch.model.NetworkPunchProjectOrderRewardInfo

/** An order's detail as the server answers it (/v1/punch/users/orders/{orderNo}), in the order detail's terms. */
internal fun NetworkPunchProjectOrderDetail.asOrderDetail(): PunchProjectOrderDetail {
    // Each money value is a Long turned into a CurrencyAmount in fiatCurrencyCode, e.g. 15000
    // becomes an amount of 15000.0; passing ::amount to the rewards keeps their prices in the same
    // currency.
    fun amount(value: Long) = CurrencyAmount(fiatCurrencyCode, value.toDouble())
    // A few fields are derived rather than copied. The orderer's country is "KR" when isKorea is
    // set and empty otherwise, and a missing event info means not participating. Billing counts as
    // paid when payDateTime is present, falling back to ZeroIds.zeroId.
    return PunchProjectOrderDetail(
        orderId = id.toString(),
        orderNumber = orderNo,
        currencyCode = fiatCurrencyCode,
        projectId = projectInfo.projectId.toString(),
        artistName = projectInfo.artistName,
        projectImageUrl = projectInfo.thumbnailUrl,
        projectName = projectInfo.title,
        projectProgressPercent = projectInfo.progressRate,
        projectEndDateTime = projectInfo.endDateTime,
        orderDateTime = createDateTime,
        orderRewards = orderItems.map { it.asOrderReward(::amount) },
        ordererInfo = with(customerInfo) { PunchProjectOrdererInfo(lastName, firstName, phone, if (isKorea) "KR" else "", email) },
        defaultCountry = defaultCountry.asAppCountry(),
        deliveryInfo = deliveryAddress.asDeliveryInfo(),
        deliveryMemo = deliveryAddress.memo,
        deliveryButtonInfo = deliveryAddressEditBtn.asButtonInfo(),
        eventInfo = eventInfo?.let { PunchProjectEventInfo(true, it.lastName, it.firstName, it.birthDateTime, it.country.asAppCountry(), it.phone, it.email) }
            ?: PunchProjectEventInfo(isParticipating = false),
        eventButtonInfo = eventInfoEditBtn.asButtonInfo(),
        isEventOn = useEvent,
        billingInfo = with(billingInfo) { PunchProjectOrderDetailBillingInfo(cardCompanyName, cardNumber, payMethod, payDateTime != null, payDateTime ?: ZeroIds.zeroId) },
        priceInfo = with(priceInfo) { PunchProjectPaymentPriceInfo(amount(price), amount(deliveryFee), deliveryCompanyName, amount(discountedPrice), amount(cancelPrice), amount(totalPrice)) },
        reserveCancelButtonInfo = reserveCancelBtn.asButtonInfo(),
    )
}

/**
 * Every reward is given OrderStatus.Reserved, and its option ids are list positions, so options
 * ["S", "Red"] get ids "0" and "1".
 */
private fun NetworkPunchProjectOrderRewardInfo.asOrderReward(currency: (Long) -> CurrencyAmount) = PunchProjectOrderReward(
    id = id.toString(),
    orderState = OrderStatus.Reserved,
    invoices = invoiceInfos.map { InvoiceInfo(it.trackingNo, it.trackingURL) },
    rewardId = selectedReward.id.toString(),
    rewardName = selectedReward.name,
    orderOptions = selectedReward.options.mapIndexed { i, name -> PunchProjectOrderRewardOptionItem(i.toString(), name) },
    count = amount,
    totalPrice = currency(priceAmount),
    confirmButtonInfo = confirmBtn.asButtonInfo(),
    confirmUserRewards = confirmUserRewards,
    confirmDateTime = autoConfirmDateTime,
)

/**
 * Only the visible and enable flags are carried over.
 */
private fun NetworkButtonInfo.asButtonInfo() = ButtonInfo(visible, enable)

/**
 * The numeric id becomes a string; the other fields are copied, with isKorea passed as _isKorea.
 */
internal fun Country.asAppCountry() = AppCountry(id = id.toString(), krName = krName, engName = engName, callingCode = callingCode, countryCode = countryCode, _isKorea = isKorea)
