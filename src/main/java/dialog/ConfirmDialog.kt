package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** A popup telling [title] and [message]: OK calls [onConfirmClick], Cancel or a dismissal [onDismissRequest]. */
@Composable
fun ConfirmDialog(title: String, message: String, onDismissRequest: () -> Unit, onConfirmClick: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onConfirmClick) { Text(stringResource(R.string.confirm)) } },
    dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    title = { Text(title) },
    text = { Text(message) },
)
