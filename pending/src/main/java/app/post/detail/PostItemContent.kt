/*
 * Supplies the content of one lazy-list item. It always draws the payment method from the header
 * and body models, and it adds the coupon registration section with footerText and footerAction
 * only when showFooter is true.
 */
package app.post.detail

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.coupon.drawCouponRegistrationSection
import app.ui.payment.drawPaymentMethod
import app.model.PaymentMethod
import app.model.CurrencyAmount

class PostItemContent(
    private val headerModel: PaymentMethod,
    private val bodyModel: CurrencyAmount,
    private val showFooter: Boolean,
    private val footerText: String,
    private val footerAction: () -> Unit,
) : (LazyItemScope, Any?, Int) -> Unit {

    override fun invoke(
        p1: LazyItemScope,
        p2: Any?,
        p3: Int,
    ) {
        drawPaymentMethod(null, headerModel, bodyModel)

        if (showFooter) {
            drawCouponRegistrationSection(null, footerText, footerAction)
        }
    }
}
