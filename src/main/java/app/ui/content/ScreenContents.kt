@file:JvmName("ScreenContents")

package app.ui.content

import androidx.compose.foundation.layout.Row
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
import app.punch2.MinimumQuantity
import app.punch2.Quantity
import kr.landebex.solroro.R

/**
 * The order summary's payment bar (its compiled restart lambda is app.order.summary.ButtonContent): the amount,
 * the delivery fee unless the free delivery rule covers it, and the pay button.
 */
@Composable
fun showRewardPaymentBar(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    amount: CurrencyAmount,
    deliveryFee: Long,
    freeDelivery: Quantity,
    visible: Boolean,
    onClick: () -> Unit,
) {
    if (!visible) return
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("${amount.amount}", Modifier.weight(1f))
        if (freeDelivery !is MinimumQuantity) Text("+$deliveryFee", Modifier.padding(end = 8.dp))
        Button(onClick = onClick, enabled = enabled) { Text(stringResource(R.string.confirm)) }
    }
}
