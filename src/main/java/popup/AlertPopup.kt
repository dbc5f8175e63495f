/*
 * Wraps a Material3 AlertDialog so that every way out (the confirm button, or a back press or
 * outside tap as DialogProperties allow) ends in the same onDismissRequest.
 */
package popup

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.window.DialogProperties
import app.dialog.PopupType
import kr.landebex.solroro.R

/** A popup telling [message] (or showing [content]) under [imageRes] and [title] (none without them): OK (or [buttonText]) or a dismissal calls [onDismissRequest]. */
@Composable
fun AlertPopup(message: String, type: PopupType = PopupType.Normal, @DrawableRes imageRes: Int? = null, title: String? = null, buttonText: String? = null, content: (@Composable () -> Unit)? = null, properties: DialogProperties = DialogProperties(), onDismissRequest: () -> Unit) {
    // icon and title become null when their value is missing, so the dialog leaves those slots
    // out. content, when given, takes the text slot in place of message. The confirm label falls
    // back to the shared confirm string.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(buttonText ?: stringResource(R.string.confirm)) } },
        icon = imageRes?.let { { Image(painterResource(it), null, Modifier.size(64.dp)) } },
        title = title?.let { { Text(it) } },
        text = content ?: { Text(message) },
        properties = properties,
    )
}
