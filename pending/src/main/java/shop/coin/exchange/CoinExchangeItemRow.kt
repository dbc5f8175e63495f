/*
 * Draws one currency line of the exchange screen as a composable object: an icon, the amount text,
 * then either a delete card or the owned-amount summary at the far end. The amount text's content
 * color depends on showDeleteButton and reaches RewardsContent through a composition local. The
 * weighted spacer pushes the trailing parts to the right edge.
 */
package shop.coin.exchange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.CurrencyIcon
import app.alrolio.ui.RewardsContent
import app.community.ui4.stringResource
import app.model.RalveNo2
import app.theme3.FontDefaults
import app.theme3.TypographyLocals
import app.ui.compose2.formatNumber
import app.ui.compose5.ContentColorLocals
import app.ui.compose5.SolroroText
import kr.landebex.solroro.R
import vote.detail.navigation.VoteDetailUtils

internal class CoinExchangeItemRow(
    private val currency: RalveNo2,
    private val showDeleteButton: Boolean,
    private val showSummary: Boolean,
    private val amount: Long,
    private val onDelete: () -> Unit,
    private val ownedAmount: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CurrencyIcon(Modifier.size(28.dp), currency, showDeleteButton)
            // With showDeleteButton the current content color's a slot is kept; otherwise the font
            // defaults' j slot is used.
            val contentColor =
                if (showDeleteButton) {
                    ContentColorLocals.current.a
                } else {
                    FontDefaults.current.j
                }
            // Only RewardsContent sees the chosen color; the icon and the trailing parts keep the
            // outer one.
            CompositionLocalProvider(ContentColorLocals provides contentColor) {
                RewardsContent(amount, currency)
            }

            // Weight 1 takes all leftover width, so whatever follows sits at the row's end.
            Spacer(Modifier.weight(1f))

            // The delete card shows only with the delete button on, the summary off and a positive
            // amount; amount 0 hides it.
            if (showDeleteButton && !showSummary && amount > 0) {
                // remember keeps the same color value across recompositions of this row.
                val instance = remember { ShopCoinColor.instance }
                VoteDetailUtils.showClickableCard(
                    onClickIcon = null,
                    drawableResId = R.drawable.ic_delete_fill_large_normal,
                    contentColor = instance,
                    isEnabled = false,
                    onClickCard = onDelete,
                )
            }

            if (showSummary) {
                // Text reads as the localized label, " : ", then ownedAmount formatted by
                // formatNumber.
                val s =
                    buildString {
                        append(stringResource(R.string.farm_properties))
                        append(" : ")
                        append(formatNumber(ownedAmount))
                    }
                SolroroText(
                    text = s,
                    color = FontDefaults.current.c,
                    style = TypographyLocals.current.o,
                )
            }
        }
    }
}
