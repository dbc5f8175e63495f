package galnenor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.valrera.ValreRa
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/**
 * The vote tab's popup (the minified `kotlin.jvm.internal.k_2.k` of ComposeContentLambda):
 * a vote of the user's artist, with the popups waiting ([count]); "Close" hides it for today, "Don't show again" for good.
 */
@Composable
fun VotePopup(popup: ValreRa, count: String, onClose: () -> Unit, onDoNotShowAgain: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(popup.galnenorTitle) },
        text = {
            Column {
                AsyncImage(model = popup.artistThumbnailUrl, contentDescription = popup.artistName, modifier = Modifier.size(72.dp))
                Text(stringResource(R.string.galnenor_popup_artist, popup.artistName, popup.groupName))
                if (count.isNotEmpty()) Text(stringResource(R.string.galnenor_popup_count, count))
            }
        },
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.galnenor_popup_close)) } },
        dismissButton = { TextButton(onClick = onDoNotShowAgain) { Text(stringResource(R.string.galnenor_popup_never)) } },
    )
}
