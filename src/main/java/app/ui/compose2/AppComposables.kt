/*
 * Draws one recent-activity entry as a padded column of text lines with an optional divider.
 * highlighted recolours the title, and enabled only greys the action line without disabling
 * anything.
 */
@file:JvmName("AppComposablesKt")

package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Instant

/** A recent activity (its compiled restart lambda is app.community.detail.PopupNoticeLambda): title, message, its action and the date. */
@Composable
fun RecentActivityItem(
    modifier: Modifier = Modifier, title: String, showDivider: Boolean, message: String, actionLabel: String, subMessage: String,
    count: Long, date: Instant, enabled: Boolean = true, highlighted: Boolean = false,
) {
    Column(modifier.fillMaxWidth().padding(12.dp)) {
        Text(title, color = if (highlighted) Color(0xFF3D7BF7) else Color.Unspecified)
        Text(message)
        Text("$actionLabel $subMessage", color = if (enabled) Color.Unspecified else Color.Gray)
        // Shows the first ten characters of the Instant's ISO-8601 text, which is the UTC
        // year-month-day, then the count with grouping, e.g. 1500 becomes "1,500".
        Text("${date.toString().take(10)}  %,d".format(count))
        if (showDivider) HorizontalDivider(Modifier.padding(top = 8.dp))
    }
}
