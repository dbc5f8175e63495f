/*
 * Lays out the checkout prices as a column of label and amount lines, with the breakdown shown
 * only when expanded.
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyAmount
import kr.landebex.solroro.R

/**
 * The checkout's price summary (its compiled restart lambda is checkout.payment.PaymentDetailsLambda): the goods
 * amount, the discount, the coupon and points when shown, and the total; collapsed it shows the total only.
 */
@Composable
fun priceSummary(
    modifier: Modifier = Modifier,
    productAmount: CurrencyAmount,
    discountAmount: CurrencyAmount,
    couponLabel: String,
    couponAmount: CurrencyAmount,
    showCoupon: Boolean,
    showPoints: Boolean,
    pointAmount: CurrencyAmount,
    totalAmount: CurrencyAmount,
    isExpanded: Boolean,
    isFree: Boolean,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        if (isExpanded) {
            PriceRow(stringResource(R.string.payment_amount_goods), productAmount.amount)
            // Deductions are negated for display: a discount of 1000 shows as -1000, and coupon
            // and points are shown the same way.
            PriceRow("-", -discountAmount.amount)
            if (showCoupon) PriceRow(couponLabel, -couponAmount.amount)
            if (showPoints) PriceRow("P", -pointAmount.amount)
        }
        // The total row is always drawn; when isFree is set it shows 0 whatever totalAmount holds.
        PriceRow("=", if (isFree) 0 else totalAmount.amount)
    }
}

@Composable
private fun PriceRow(label: String, amount: Long) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The label's weight takes the spare width and pushes the amount to the right edge. The
        // amount prints as a bare number with no currency sign or grouping.
        Text(label, Modifier.weight(1f))
        Text("$amount")
    }
}
