/*
 * Adds up to four buttons, in this order, inside the caller's row. The passtival, hall of fame and
 * fan letter buttons each appear only when their show flag is set. The bell always appears. No
 * state is kept here: each tap only calls its callback.
 */
package app.home.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.icon.DrawableIcon
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/** The home top bar's buttons: the passtival (its picture, dimmed when inactive, a badge when new), the hall of fame, the fan letters and the notifications (a badge when new). */
@Composable
fun MainTopBarActions(
    showPasstival: Boolean,
    passtivalImageUrl: String?,
    isPasstivalActive: Boolean,
    isPasstivalNew: Boolean,
    onPasstivalClick: (String?) -> Unit,
    onHallOfFameClick: () -> Unit,
    showHallOfFame: Boolean,
    showMelmeTia: Boolean,
    onMelmeTiaClick: () -> Unit,
    hasNewNotification: Boolean,
    onNotificationClick: () -> Unit,
) {
    // The passtival callback gets the same URL the image loads, which may be null.
    if (showPasstival) {
        // The badge is drawn only when the passtival is new.
        BadgedBox(badge = { if (isPasstivalNew) Badge() }) {
            // An inactive passtival is drawn at 40% opacity but can still be tapped.
            AsyncImage(
                model = passtivalImageUrl,
                contentDescription = stringResource(R.string.passtival),
                modifier = Modifier.size(28.dp).alpha(if (isPasstivalActive) 1f else 0.4f)
                    .clickable { onPasstivalClick(passtivalImageUrl) },
            )
        }
    }
    // These two are plain text labels, and only the text itself takes taps.
    if (showHallOfFame) Text(stringResource(R.string.hall_of_fame), Modifier.clickable(onClick = onHallOfFameClick))
    if (showMelmeTia) Text(stringResource(R.string.melme_tia), Modifier.clickable(onClick = onMelmeTiaClick))
    // The bell is shown whatever the flags; its badge appears only for a new notification.
    BadgedBox(badge = { if (hasNewNotification) Badge() }) {
        // The tap target is just the 28dp icon, not the whole badged box.
        DrawableIcon(R.drawable.ic_none_bell, Modifier.size(28.dp).clickable(onClick = onNotificationClick))
    }
}
