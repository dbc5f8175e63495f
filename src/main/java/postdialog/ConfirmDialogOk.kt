package postdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** A link or post that no longer exists (a deleted post, a notification's vanished target): told so, OK or a dismissal closes it. */
@Composable
fun ConfirmDialogOk(onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.popup_deleted_post)) },
)
