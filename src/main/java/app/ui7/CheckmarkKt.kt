/*
 * Draws an 18dp check icon whose tint follows checked: the theme color when true, a fixed palette
 * color when false. The icon fills a box sized from the caller's modifier.
 */
package app.ui7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.rewards.TintedImage
import kr.landebex.solroro.R
import app.theme3.ColorPalette
import theme.LocalAppColors

private val CheckmarkSize = 18.dp

@Composable
fun drawCheckmark(
    modifier: Modifier,
    checked: Boolean = true,
) {
    // The size is appended after the caller's modifier, so a size the caller set earlier takes
    // precedence over 18dp.
    val padded = modifier.size(CheckmarkSize)
    Box(modifier = padded) {
        val image = Modifier.matchParentSize()
        // Themed color when checked, the fixed palette color otherwise
        val tintColor =
            if (checked) LocalAppColors.current.checkmarkThemed else ColorPalette.checkmarkDefault
        // Keyed on tintColor, so a new color provider is created only when the chosen color
        // changes.
        val tint = remember(tintColor) { { tintColor } }
        TintedImage(
            modifier = image,
            iconRes = R.drawable.ic_check_medium_bold,
            tint = { tint() },
        )
    }
}
