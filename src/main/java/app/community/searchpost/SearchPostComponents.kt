/*
 * Renders an order's price lines, total and optional cancel button as plain text in a column. The
 * JvmName annotation exposes these functions to Java under the class name SearchPostComponents.
 */
@file:JvmName("SearchPostComponents")

package app.community.searchpost

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.stringResource
import app.punch2.PunchProjectPaymentPriceInfo
import kr.landebex.solroro.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An order's price and cancel part (its compiled restart lambda is app.content.ToggleLambda). */
@Composable
fun orderCancelSection(
    modifier: Modifier, cancel: PunchProjectPaymentPriceInfo, shouldShowBottomSpacer: Boolean,
    showPriceBreakdown: Boolean, shouldShowCancelButton: Boolean, onOrderCancelClick: () -> Unit,
) {
    Column(modifier) {
        // The breakdown lines show each amount with the total's currency code. For example, price
        // 10000 with total code KRW shows as 10000 KRW.
        if (showPriceBreakdown) {
            Text("${cancel.priceAmount.rawAmount} ${cancel.totalPriceAmount.currencyCode}")
            // Delivery fee is prefixed with + and followed by the company name, and the discount
            // line below is prefixed with -.
            Text("+${cancel.deliveryFeeAmount.rawAmount} ${cancel.totalPriceAmount.currencyCode} ${cancel.deliveryCompanyName}")
            Text("-${cancel.discountedPriceAmount.rawAmount} ${cancel.totalPriceAmount.currencyCode}")
        }
        // The total is always shown, whatever the flags.
        Text("${cancel.totalPriceAmount.rawAmount} ${cancel.totalPriceAmount.currencyCode}")
        if (shouldShowCancelButton) OutlinedButton(onClick = onOrderCancelClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.order_details_cancel_payment)) }
        // The 24 dp spacer comes after the button and is added only when shouldShowBottomSpacer is
        // set.
        if (shouldShowBottomSpacer) Spacer(Modifier.height(24.dp))
    }
}
