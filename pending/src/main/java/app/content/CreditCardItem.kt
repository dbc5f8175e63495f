/*
 * Renders one lazy-list item for a credit-card order. It first shows the card payment details from
 * billingInfo, then the cancel section built from priceInfo and the three flags, with onClick
 * passed through to that section. Both calls share one composer and run in that order.
 */
package app.content

import app.callbacks.LazyItemScope
import app.model.PaymentMethod
import app.punch2.PunchProjectOrderDetailBillingInfo
import app.punch2.PunchProjectPaymentPriceInfo
import compose.runtime.internal.Composer
import alrolio.navigation.OrderScreenComponents
import app.community.searchpost.SearchPostComponents

class CreditCardItem(
    private val billingInfo: PunchProjectOrderDetailBillingInfo,
    private val priceInfo: PunchProjectPaymentPriceInfo,
    private val isCancelable: Boolean,
    private val isCanceledOrder: Boolean,
    private val isRefundable: Boolean,
    private val onClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // (changed and 17) == 16 means bit 0 is clear and bit 4 is set. With changed = 16 and a
        // skipping composer, the whole item is skipped and nothing is emitted.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipGroup()
            return
        }

        with(OrderScreenComponents) {
            showPaymentInfo(
                modifier = null,
                bank = billingInfo.cardCompanyName,
                cardNumber = billingInfo.cardNumber,
                paymentStatus = PaymentMethod.CreditCard,
                condition = billingInfo.isPaid,
                dateTime = billingInfo.payDateTime,
                composer = composer,
                changed = 0,
            )
        }

        with(SearchPostComponents) {
            orderCancelSection(
                null,
                priceInfo,
                isCancelable,
                isCanceledOrder,
                isRefundable,
                onClick,
                composer,
                0
            )
        }
    }
}
