package app.shop.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.ConfirmDialog as AppDialog
import kr.landebex.solroro.R

// Source form of pending app/shop/ui/ShopComposablesKt.kt's ChangeCurrencyDialog (that text stays pending as the twin);
// its AppDialog is the built ConfirmDialog.

@Composable
fun ChangeCurrencyDialog(
    onDismissRequest: () -> Unit,
    onChangeClick: () -> Unit,
) {
    AppDialog(
        title = stringResource(R.string.change_currency_title),
        message = stringResource(R.string.change_currency_message),
        confirmText = stringResource(R.string.change_currency_confirm),
        onDismissRequest = onDismissRequest,
        onConfirmClick = onChangeClick,
    )
}
