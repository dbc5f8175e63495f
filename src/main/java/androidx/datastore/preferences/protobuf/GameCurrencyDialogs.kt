package androidx.datastore.preferences.protobuf

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/**
 * The games' not-enough-currency dialogs (R8 merged them into this class; LuckySpinRoute calls them):
 * [NotEnoughQuateLinCoinDialog] the game coin's, [NotEnoughSolroroDialog] Solroro's, [NotEnoughPodoJellyDialog] PodoJelly's. Each is told and dismissed, or goes where the
 * currency is had. [AppQuitDialog]: the home's quit dialog (the Hilt home's DialogEndPopup): quit, or stay.
 */
object GameCurrencyDialogs {
    @Composable
    fun NotEnoughQuateLinCoinDialog(onDismiss: () -> Unit, onGo: () -> Unit) = NotEnough(R.string.not_enough_quatelin_coin, R.string.go_coin_exchange, onDismiss, onGo)

    @Composable
    fun NotEnoughSolroroDialog(onDismiss: () -> Unit, onGo: () -> Unit) = NotEnough(R.string.not_enough_solroro, R.string.go_melmetia, onDismiss, onGo)

    @Composable
    fun NotEnoughPodoJellyDialog(onDismiss: () -> Unit, onGo: () -> Unit) = NotEnough(R.string.not_enough_podo, R.string.go_melmetia, onDismiss, onGo)

    @Composable
    fun AppQuitDialog(onDismiss: () -> Unit, onQuit: () -> Unit) = AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onQuit) { Text(stringResource(R.string.dialog_popup_close_24_hour)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.dialog_popup_close)) } },
        text = { Text(stringResource(R.string.popup_terminate_app)) },
    )

    @Composable
    private fun NotEnough(text: Int, go: Int, onDismiss: () -> Unit, onGo: () -> Unit) = AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onDismiss(); onGo() }) { Text(stringResource(go)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.close)) } },
        text = { Text(stringResource(text)) },
    )
}
