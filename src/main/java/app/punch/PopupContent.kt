/*
 * Draws one of several small popup pieces chosen by the red number, and the activated flag
 * switches each piece between two icons or labels.
 */
package app.punch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.ui.rewards.TintedImage
import theme.LocalAppColors as LocalThemeColors
import app.ui.util.drawNewBadge
import kr.landebex.solroro.R

class PopupContent(
    private val activated: Boolean,
    private val red: Int,
) {
    // Each value of red selects one of the shared popup pieces.
    @Composable
    fun Content() {
        // Values 0 to 3 are matched one by one; any other value, negative ones included, draws the
        // gift box label.
        when (red) {
            0 -> TintedImage(iconRes = if (activated) R.drawable.ic_inform_fill_medium_bold else R.drawable.ic_inform_medium_normal)
            1 -> Box(Modifier.padding(horizontal = 12.dp).padding(vertical = 6.dp)) {
                // When activated, the arrow icon is rotated half a turn; otherwise the other image
                // is drawn unrotated. Both are tinted with the theme's primary color, read at
                // composition.
                val modifier = Modifier.size(14.dp).rotate(if (activated) 180.0f else 0.0f)
                val painter = painterResource(if (activated) R.drawable.ic_arrow_down_large_normal else R.drawable.img_etc)
                val tint = LocalThemeColors.current.primary
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier,
                    colorFilter = ColorFilter.tint(tint),
                )
            }
            2 -> Text(stringResource(if (activated) R.string.popup_watch_ad_adpass else R.string.popup_watch_ad_fin))
            // Same info icon as case 0, but the large size, centered in a box.
            3 -> Box(Modifier, contentAlignment = Alignment.Center) {
                TintedImage(iconRes = if (activated) R.drawable.ic_inform_fill_large_bold else R.drawable.ic_inform_large_normal)
            }
            else -> Box(Modifier) {
                Text(stringResource(R.string.gift_box))
                // The new badge is pinned to the label's top-end corner, moved 14 dp right and 3
                // dp up, and is drawn only when activated.
                if (activated) {
                    drawNewBadge(
                        modifier = Modifier.align(Alignment.TopEnd).offset(14.dp, (-3).dp),
                    )
                }
            }
        }
    }
}
