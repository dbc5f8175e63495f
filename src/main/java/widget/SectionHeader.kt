/*
 * Lays out a full-width, tappable row with a section title and a small right arrow, centred
 * vertically.
 */
package widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appTypography
import app.ui.icon.DrawableIcon
import kr.landebex.solroro.R

/** A section's title with its arrow; a tap opens the section's page. */
@Composable
fun SectionHeader(title: String, onClick: () -> Unit) = Row(
    Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 20.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The title takes its style from the app's own typography, not from the Material theme.
    Text(title, style = appTypography().title)
    // The arrow follows the title directly, because no spacer or arrangement pushes it to the
    // row's end.
    DrawableIcon(iconRes = R.drawable.ic_arrow_right_small_normal)
}
