/*
 * Renders one of three small popup bodies, chosen by an integer kind, from a pair of long values.
 * Kind 0 draws two icon-and-count pairs separated by a dot, kind 1 draws an inspection notice with
 * a remaining-time badge, and any other kind draws the counts as a bracketed caption. Calling the
 * instance like a function emits these elements straight into the caller's layout scope, so the
 * caller's layout arranges the children of kinds 0 and 2. The meaning of current and total changes
 * with kind: counts for kinds 0 and 2, time values for kind 1.
 */
package app.community

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.theme3.ColorPalette
import kr.landebex.solroro.extension.ui.formatCount
import app.ui.rewards.TintedImage
import kr.landebex.solroro.R

/**
 * The values are fixed at construction, so a new instance is needed to show different values.
 */
internal class PopupContent(private val current: Long, private val total: Long, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // Kinds other than 0 and 1, including negative ones, fall through to the caption form.
        when (kind) {
            0 -> {
                // Emits several sibling elements with no wrapper of their own.
                TintedImage(iconRes = R.drawable.ic_people_small_normal)
                Spacer(modifier = Modifier.width(2.dp))
                // Each count is limited to one line and ends in an ellipsis if there is no room.
                Text(text = current.formatCount(), overflow = TextOverflow.Ellipsis, maxLines = 1)
                Spacer(modifier = Modifier.width(6.dp))
                // Round dot separating the two counters
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .background(color = ColorPalette.Gray, shape = CircleShape)
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The second counter mirrors the first: icon, 2dp gap, then the formatted total.
                TintedImage(iconRes = R.drawable.ic_bulletin_small_normal)
                Spacer(modifier = Modifier.width(2.dp))
                Text(text = total.formatCount(), overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            1 -> {
                // The notice text and the badge below it are separated by 16dp of vertical space.
                Text(text = stringResource(R.string.popup_server_inspection_info))
                Spacer(modifier = Modifier.height(16.dp))
                // The integer passed to RoundedCornerShape is a percentage, so the corners are
                // rounded by 17% of the badge's shorter side.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(17))
                        .background(color = AppTheme.colors.surface)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The values are inserted as raw numbers, not through formatCount; for
                    // example, current 5 and total 30 fill the format string with "5" and "30".
                    val remainingTime = stringResource(
                        R.string.popup_remaining_time,
                        current.toString(),
                        total.toString()
                    )
                    Text(
                        text = remainingTime,
                        color = ColorPalette.primary,
                        style = AppTheme.typography.body
                    )
                }
            }
            else -> {
                // Both values go through formatCount before being joined inside brackets with a
                // slash.
                val combined = "(${current.formatCount()}/${total.formatCount()})"
                Text(
                    text = combined,
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.textSecondary
                )
            }
        }
    }
}
