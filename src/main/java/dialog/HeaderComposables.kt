package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** A message with one confirm button (its caller: galnenor.ui.ComposeContentLambda). */
object HeaderComposables {
    /** Shows [message]; the button, and outside taps or back while [cancelable], call [onConfirm]. */
    @Composable
    fun MessageDialog(message: String, cancelable: Boolean, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = { if (cancelable) onConfirm() },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.message_dialog_confirm)) } },
        )
    }
}
