/*
 * Draws one row of an optional icon, a value and a note in the secondary colour, spaced 6dp apart
 * and centred vertically.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A labelled value line of the community detail (e.g. "Posts  12"), with an optional leading icon. */
@Composable
fun InfoBanner(value: String, note: String, icon: Painter?) {
    // Without an icon, the value starts the row and no space is kept for the icon.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        if (icon != null) Image(icon, contentDescription = null, modifier = Modifier.size(20.dp))
        Text(value, style = AppTheme.typography.body)
        // The note comes after the value, so "12" and "Posts" show as "12 Posts".
        Text(note, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
    }
}
