package linkdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** A link whose target can't be opened yet (a galnenor still being counted): told so, OK or a dismissal closes it. */
@Composable
fun AppLinkUnavailableDialog(onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.galnenor_aggregating_dialog_message)) },
)
