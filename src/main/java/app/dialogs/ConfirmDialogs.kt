/*
 * Shows a Material alert dialog with two text buttons, the confirm label wired to onConfirm and
 * the dismiss label to onDismiss.
 */
@file:JvmName("ConfirmDialogs")

package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A two-button confirm dialog (TwoActionLambda's other kind): the first text confirms, the second dismisses. */
@Composable
fun confirmDialog(confirmText: String, dismissText: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing back runs onDismiss, the same callback as the dismiss button, so
    // the caller cannot tell these apart. Neither button removes the dialog, so the caller must
    // stop composing it from its callbacks.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
    )
}
