/*
 * Shows a confirm dialog asking whether to change the currency, with all three texts taken from
 * string resources, and passes dismissal and confirmation to the two callbacks.
 */
package app.shop.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.ConfirmDialog
import kr.landebex.solroro.R

// ChangeCurrencyDialog is shown as a ConfirmDialog.

@Composable
fun ChangeCurrencyDialog(
    onDismissRequest: () -> Unit,
    onChangeClick: () -> Unit,
) {
    // onChangeClick becomes the confirm action, so it runs only from the confirm button.
    ConfirmDialog(
        title = stringResource(R.string.change_currency_title),
        message = stringResource(R.string.change_currency_message),
        confirmText = stringResource(R.string.change_currency_confirm),
        onDismissRequest = onDismissRequest,
        onConfirmClick = onChangeClick,
    )
}
