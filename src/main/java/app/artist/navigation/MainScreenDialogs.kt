package app.artist.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.CurrencyAmount
import currency.formatCurrency
import dialog.HeaderComposables
import dialog.ImageDialog
import kr.landebex.solroro.R
import popup.DialogType

// The other version's main screen dialogs (showPushDeletedDialog and showAmountCheckDialog). No screen of this
// program shows them.

/** A pushed post that was deleted: the message, OK closes it. */
@Composable
fun showPushDeletedDialog(onDismissRequest: () -> Unit) {
    HeaderComposables.MessageDialog(
        message = stringResource(R.string.push_deleted_post),
        cancelable = true,
        onConfirm = onDismissRequest
    )
}

/** An ad's reward given: the check picture, the amount with its currency, OK closes it. */
@Composable
fun showAmountCheckDialog(amount: CurrencyAmount, onDismissRequest: () -> Unit) {
    ImageDialog(
        title = { Text(text = stringResource(R.string.ad_reward_complete)) },
        message = {},
        content = { Text(text = amount.formatCurrency()) },
        type = DialogType.Normal,
        imageRes = R.drawable.ic_popup_img_check,
        onDismissRequest = onDismissRequest
    )
}
