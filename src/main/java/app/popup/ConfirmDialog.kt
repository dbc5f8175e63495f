/*
 * Draws a Material confirmation popup with no state of its own: the caller shows it by composing
 * it and hides it by no longer composing it.
 */
package app.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.PopupType
import kr.landebex.solroro.R

/** A popup asking [text] under [imageRes]: Cancel (or a dismissal) calls [onDismissRequest], OK calls [onConfirm]. */
@Composable
fun ConfirmDialog(text: String, type: PopupType, imageRes: Int, onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    // Neither button closes the dialog by itself, so onConfirm and onDismissRequest must each stop
    // composing this function, or the popup stays on screen.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } },
        icon = { Image(painterResource(imageRes), null, Modifier.size(64.dp)) },
        text = { Text(text) },
    )
}
