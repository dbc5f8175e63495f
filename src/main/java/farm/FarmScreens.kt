/*
 * Draws one community card of the farm list. The card shows its title, subtitle and date span, and
 * a checkbox when it is in selection mode. The JvmName annotation fixes the JVM class of these
 * top-level functions as FarmScreensKt.
 */
@file:JvmName("FarmScreensKt")

package farm

import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Card
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A community's card in the farm list (its compiled restart lambda is app.community.StringComposeLambda). */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun CommunityCard(
    modifier: Modifier, title: String, enabled: Boolean, checked: Boolean, subtitle: String,
    startTime: Long, endTime: Long, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit,
) {
    // The whole card takes taps and long presses; with enabled false, combinedClickable drops
    // both.
    Card(modifier.fillMaxWidth().combinedClickable(enabled = enabled, onClick = onClick, onLongClick = onLongClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column the width left over, so the checkbox stays at the
            // row's end.
            Column(Modifier.weight(1f)) {
                Text(title)
                Text(subtitle)
                // Both times are epoch milliseconds, formatted in the device's locale and time
                // zone by a new formatter on each composition. With a UTC zone, startTime 0 and
                // endTime 86400000 read "1970.01.01 ~ 1970.01.02".
                Text(java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.getDefault()).run { format(java.util.Date(startTime)) + " ~ " + format(java.util.Date(endTime)) })
            }
            // With onCheckedChange null the checkbox only displays checked. It appears only while
            // selected is true.
            if (selected) Checkbox(checked = checked, onCheckedChange = null)
        }
    }
}
