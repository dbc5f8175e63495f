/*
 * Lays out a badge card's inside as one centred column of a picture sized by badge type, then the
 * name, then the extra lines. The type checks decide the extras. The effect line appears only when
 * state is a WithEffect, and the end date only when expirable is an ExpiresAt. Any other state or
 * info adds nothing.
 */
package app.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.BadgeTypeInfo
import app.model3.BadgeState
import app.model3.ExpiresAt
import app.model3.ProjectInfo
import app.model3.WithEffect
import app.theme.appColors
import app.theme.appTypography
import app.ui.compose2.DateTimeFormat
import dates.formatDate
import images.ShapedImage

/**
 * A badge card's inside: the badge's picture (when [showImage]; wide for a 2x1 badge), its name (in the primary
 * colour while [selected]), and with [showExtra] its effect and the date its time ends.
 */
@Composable
fun BadgeCardContent(
    selected: Boolean,
    state: BadgeState,
    expirable: ProjectInfo,
    showExtra: Boolean,
    imageUrl: String,
    type: BadgeTypeInfo,
    name: String,
    showImage: Boolean,
) {
    // Uses 12 dp of padding, 4 dp gaps between rows, and centres every child horizontally.
    Column(Modifier.padding(12.dp), Arrangement.spacedBy(4.dp), Alignment.CenterHorizontally) {
        if (showImage) {
            // Badge2x1 gets a 128 by 64 dp box, twice as wide as tall; every other type gets a 64
            // dp square.
            val size = if (type == BadgeTypeInfo.Badge2x1) Modifier.size(128.dp, 64.dp) else Modifier.size(64.dp)
            ShapedImage(size, imageUrl, RoundedCornerShape(8.dp))
        }
        Text(name, color = if (selected) appColors().primary else appColors().defaultText, style = appTypography().title)
        // With showExtra true, a state without an effect and an info without an end still draw
        // nothing below the name.
        if (showExtra) {
            (state as? WithEffect)?.let { Text(it.effectDescription, color = appColors().secondaryText, style = appTypography().caption) }
            (expirable as? ExpiresAt)?.let { Text(formatDate(it.endDateTime, DateTimeFormat.Date3), color = appColors().tertiaryText, style = appTypography().caption) }
        }
    }
}
