/*
 * Asks whether to block a user with a Material3 AlertDialog. It holds no state, so the caller
 * decides when to show it and what blocking does.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R
import theme.AppTheme

/** Asks whether to block a user (the Hilt UserBlockDialog's texts): Block calls [onConfirm], Cancel or a dismissal [onDismissRequest]. */
@Composable
fun UserBlockDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    // Confirm calls only onConfirm and does not dismiss, so the caller must hide the dialog
    // itself. Cancel, back and an outside tap all go to onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.block)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } },
        text = {
            Column {
                Text(stringResource(R.string.user_block_message))
                Spacer(Modifier.height(8.dp))
                // The description and the hint use smaller styles, and the hint a tertiary color,
                // so they read below the main question.
                Text(stringResource(R.string.user_block_description), style = AppTheme.typography.body3)
                Text(stringResource(R.string.user_block_hint), style = AppTheme.typography.body4, color = AppTheme.colors.textTertiary)
            }
        },
    )
}
