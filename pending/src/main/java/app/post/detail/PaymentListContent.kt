/*
 * Builds the payment order screen as six lazy-list items in a fixed order: order header, rewards,
 * the orderer, delivery and event section, payment method, price detail, and the terms and privacy
 * agreement block. The function keeps no state of its own. Every value and callback is forwarded
 * unchanged, so the caller owns all screen state and receives every user action.
 */
package app.post.detail

import androidx.compose.foundation.lazy.LazyListScope
import app.punch.ComposeBlockRenderer
import app.community.ui.HomeSectionContent
import app.model2.PageType as Country
import app.model.CurrencyAmount
import app.model.DeliveryInfo
import app.model.PaymentMethod
import app.order.summary.OrderSectionContent
import app.punch2.PunchItem
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrdererInfo
import app.punch2.PunchProjectPaymentPriceInfo
import app.community.ui3.ScreenSectionLambda
import time.DateTime

/**
 * Each parameter goes to exactly one child composable, except dateTime, which goes to both the
 * first item and the last.
 */
fun LazyListScope.PaymentListContent(
    headerTitle: String,
    headerSubtitle: String,
    rewardAmount: Long,
    dateTime: DateTime,
    rewards: List<PunchItem>,
    country: Country,
    ordererInfo: PunchProjectOrdererInfo,
    onSelectShipping: () -> Unit,
    onPostalFetch: () -> Unit,
    deliveryInfo: DeliveryInfo,
    deliveryMemo: String,
    onSearchAddress: () -> Unit,
    onSelectDeliveryMemo: () -> Unit,
    onDeliveryMemoChange: (String) -> Unit,
    showDeliveryMemo: Boolean,
    eventInfo: PunchProjectEventInfo,
    onEventInfoClick: () -> Unit,
    onEventTermsClick: () -> Unit,
    paymentMethod: PaymentMethod,
    price: CurrencyAmount,
    showPaymentSection: Boolean,
    couponName: String,
    onSelectCard: () -> Unit,
    priceDetail: PunchProjectPaymentPriceInfo,
    isTermsAgreed: Boolean,
    isPrivacyAgreed: Boolean,
    onTermsAgreedChange: (Boolean) -> Unit,
    onPrivacyAgreedChange: (Boolean) -> Unit,
) {
    // Each item is its own list entry, so the lazy list composes it only while it is on screen. No
    // keys are given, so items are identified by position, and reordering these calls changes
    // which item is which.
    item {
        OrderSectionContent(
            headerTitle = headerTitle,
            headerSubtitle = headerSubtitle,
            rewardAmount = rewardAmount,
            dateTime = dateTime,
        )
    }
    // The whole rewards list is a single item rather than one item per reward, so all rewards
    // compose together.
    item {
        HomeSectionContent(rewards = rewards)
    }
    // All thirteen orderer, delivery and event inputs go to one composable. The memo text is
    // passed in alongside its change callback, so the new text only shows once the caller passes
    // it back in deliveryMemo.
    item {
        ScreenSectionLambda(
            country = country,
            ordererInfo = ordererInfo,
            onSelectShipping = onSelectShipping,
            onPostalFetch = onPostalFetch,
            deliveryInfo = deliveryInfo,
            deliveryMemo = deliveryMemo,
            onSearchAddress = onSearchAddress,
            onSelectDeliveryMemo = onSelectDeliveryMemo,
            onDeliveryMemoChange = onDeliveryMemoChange,
            showDeliveryMemo = showDeliveryMemo,
            eventInfo = eventInfo,
            onEventInfoClick = onEventInfoClick,
            onEventTermsClick = onEventTermsClick,
        )
    }
    // The showPaymentSection flag is passed through as is; this function adds the item either way.
    item {
        PaymentSectionContent(
            paymentMethod = paymentMethod,
            price = price,
            showPaymentSection = showPaymentSection,
            couponName = couponName,
            onSelectCard = onSelectCard,
        )
    }
    // The price breakdown is drawn from priceDetail alone, separate from the price passed to the
    // payment item above.
    item {
        ComposeBlockRenderer(priceDetail = priceDetail)
    }
    // The agreement flags come in with their change callbacks, so toggling a box only takes effect
    // once the caller feeds the new value back.
    item {
        ChatStateContent(
            dateTime = dateTime,
            isTermsAgreed = isTermsAgreed,
            isPrivacyAgreed = isPrivacyAgreed,
            onTermsAgreedChange = onTermsAgreedChange,
            onPrivacyAgreedChange = onPrivacyAgreedChange,
        )
    }
}
