/*
 * Shows a one-button dialog only while showDialog is true, and sends OK and any allowed dismissal
 * to onDismiss. The caller must turn showDialog false in onDismiss, or the dialog stays on screen.
 */
package component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import kr.landebex.solroro.R

/** While [showDialog], a dialog telling [title] (and [message]); its OK (or a dismissal the flags allow) calls [onDismiss]. */
@Composable
fun ConfirmDialog(
    title: String,
    showDialog: Boolean,
    onDismiss: () -> Unit,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    message: String? = null,
) {
    // When hidden, nothing is composed, so no dialog window exists.
    if (!showDialog) return
    // A null message gives a null text slot, so the dialog has no body instead of an empty line.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
        title = { Text(title) },
        text = message?.let { { Text(it) } },
        properties = DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside),
    )
}
