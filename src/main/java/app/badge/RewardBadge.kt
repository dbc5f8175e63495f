/*
 * Renders a reward count as a small tag, with the number formatted by formatCount on a rounded tag
 * background.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.themeColors
import app.designsystem.themeTypography
import kr.landebex.solroro.extension.ui.formatCount

/** The reward an album's voters got once the vote ended: its count on a tag. */
@Composable
fun RewardBadge(reward: Long) {
    // The background comes before the padding in the modifier chain, so the tag colour also fills
    // the 8 by 4 dp padding around the text.
    Text(
        reward.formatCount(),
        Modifier.background(themeColors().tagBackground, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
        color = themeColors().primary,
        style = themeTypography().captionBold,
    )
}
