package app.payment.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.model.ProportionConfig
import androidx.compose.ui.res.stringResource
import app.model.ProportionInfo
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** The dialog that shows a received amount of a currency; closing it calls [onDismiss]. */
@Composable
fun CurrencyDialog(amount: Long, unit: ProportionInfo, visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.gift_received)) },
        // The currency's word by its kind.
        text = { Text(amount.formatCount() + " " + stringResource(if (unit is ProportionConfig) R.string.gift_currency_solroro else R.string.gift_currency_podojelly)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.gift_received_confirm)) } },
    )
}
