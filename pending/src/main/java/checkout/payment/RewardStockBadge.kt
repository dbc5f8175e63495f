/*
 * Inline badge for a reward's stock state: an icon followed by either a sold-out label or the
 * stock count, laid out in a row with 2 dp spacing.
 */
package checkout.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.community.ui4.stringResource
import app.theme3.FontFamilies
import app.ui.compose2.formatNumber
import app.ui.rewards.TintedImage
import kr.landebex.solroro.R

class RewardStockBadge(
    val soldOut: Boolean,
    val stockCount: Long
) {

    @Composable
    operator fun invoke() {
        val icon =
            if (soldOut) R.drawable.ic_cutoff_small_normal
            else R.drawable.ic_box_small_normal

        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TintedImage(
                iconRes = icon
            )

            // soldOut takes precedence, so stockCount is ignored once sold out. Otherwise the
            // label is the stock caption, a colon with no space, and the count as rendered by
            // formatNumber.
            val label = if (soldOut) {
                stringResource(R.string.project_badge_sold_out)
            } else {
                stringResource(R.string.select_reward_stock) + ":" + formatNumber(stockCount)
            }

            Text(
                text = label,
                style = FontFamilies.defaultFont.current.data
            )
        }
    }
}
