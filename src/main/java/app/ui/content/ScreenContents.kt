@file:JvmName("ScreenContents")

package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyAmount
import app.punch2.Quantity
import kr.landebex.solroro.R

/**
 * The order summary's payment button (its compiled content lambda is app.order.summary.ButtonContent), as the first
 * commit's showRewardPaymentButton (pending ScreenContents.kt): sold out, else the selection's price and count, else the
 * prompt to select; it pays only with a selection in stock (the free delivery badge over it waits with its types).
 */
@Composable
fun showRewardPaymentBar(
    modifier: Modifier = Modifier,
    hasSelection: Boolean,
    totalPrice: CurrencyAmount,
    totalCount: Long,
    freeDeliveryType: Quantity,
    isSoldOut: Boolean,
    onPaymentClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Button(onClick = onPaymentClick, enabled = hasSelection && !isSoldOut, modifier = Modifier.fillMaxWidth()) {
            Text(when {
                isSoldOut -> stringResource(R.string.project_badge_sold_out)
                hasSelection -> stringResource(R.string.select_reward_payment, "%,d".format(totalPrice.amount), "%,d".format(totalCount))
                else -> stringResource(R.string.select_reward_select)
            })
        }
    }
}
