/*
 * Shows an error dialog while a flag is set, with a single confirm button.
 */
package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** While [isError], a dialog telling [title]; its button calls [onRetry]. */
@Composable
fun ErrorDialog(title: String, isError: Boolean, onRetry: () -> Unit) {
    if (!isError) return
    // Dismissing the dialog by an outside tap or back also runs onRetry, the same as the button
    // does.
    AlertDialog(
        onDismissRequest = onRetry,
        confirmButton = { TextButton(onClick = onRetry) { Text(stringResource(R.string.confirm)) } },
        title = { Text(title) },
    )
}
