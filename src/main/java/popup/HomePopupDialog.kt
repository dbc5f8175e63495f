/*
 * Shows an event popup that can only be closed with a button. Its image opens the popup's link
 * when the link's type yields one.
 */
package popup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.model.App
import app.model.Browser
import app.model.Web
import app.model3.EventPopup
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/**
 * An event popup over the home (as the Hilt home's DialogStartPopup): its image, which opens the popup's link, and
 * its "don't show today" and close buttons. Only a button closes it.
 */
@Composable
fun HomePopupDialog(popup: EventPopup, onClose: () -> Unit, onLinkClick: (String) -> Unit, onHideToday: () -> Unit) {
    // Back press and outside taps are off and onDismissRequest does nothing. Only onClose or
    // onHideToday ends it, and the caller must stop composing the dialog in those callbacks.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Surface {
            Column {
                // Each link type keeps its target in a field with a different name, and any other
                // type gives null.
                val link = when (val marker = popup.link) { is Web -> marker.url; is Browser -> marker.link; is App -> marker.uri; else -> null }
                // With no link the image is not clickable, e.g. a popup whose link is none of Web,
                // Browser or App ignores taps.
                AsyncImage(popup.imageUrl, null, Modifier.fillMaxWidth().aspectRatio(1f).clickable(enabled = link != null) { link?.let(onLinkClick) })
                // SpaceBetween puts hide-today at the start edge and close at the end edge.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onHideToday) { Text(stringResource(R.string.dialog_popup_do_not_show_popup)) }
                    TextButton(onClose) { Text(stringResource(R.string.dialog_start_popup_close)) }
                }
            }
        }
    }
}
