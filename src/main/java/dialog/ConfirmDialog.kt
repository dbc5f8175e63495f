package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** A popup telling [title] and [message]: OK (or [confirmText]) calls [onConfirmClick], Cancel (or [dismissText]) or a dismissal [onDismissRequest]. */
@Composable
fun ConfirmDialog(title: String, message: String, onDismissRequest: () -> Unit, onConfirmClick: () -> Unit, confirmText: String = stringResource(R.string.confirm), dismissText: String = stringResource(R.string.cancel)) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onConfirmClick) { Text(confirmText) } },
    dismissButton = { TextButton(onDismissRequest) { Text(dismissText) } },
    title = { Text(title) },
    text = { Text(message) },
)
