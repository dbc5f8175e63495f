/*
 * Renders a list of DicePrize values in a layout chosen by caseIndex. Indices 0 to 10 each pick
 * the first prize whose number equals a fixed value and pass it to showGameStatus. If no prize
 * matches, nothing is drawn. Index 11 draws a check icon next to a message built from
 * prizeSummaryText of all items. Indices 12 and 13 pass all items to Item, with shrink set to true
 * or false. Any other index lays the items out in a wrapping FlowRow.
 */
package app.compose.start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R
import app.compose.prize.PrizeFlowRowContent
import app.quatelin.model.DicePrize
import theme.LocalAppTypography as LocalSolroroTypography
import icon.ResourceIcon
import app.ui.rewards.showGameStatus
import app.ui.support.prizeSummaryText
import app.ui4.Item

/**
 * The opt-in is needed for FlowRow, which the fallback branch uses and Compose foundation marks as
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun `ArtistDetailInfoSerializer`(
    items: List<DicePrize>,
    caseIndex: Int,
) {
    // Indices map to prize numbers out of order: index 0 looks for number 3, and index 7 looks for
    // number 7. If two prizes share a number, only the first one is shown.
    when (caseIndex) {
        0 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 3L }?.let { showGameStatus(null, it) }
        }
        1 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 2L }?.let { showGameStatus(null, it) }
        }
        2 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 10L }?.let { showGameStatus(null, it) }
        }
        3 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 9L }?.let { showGameStatus(null, it) }
        }
        4 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 11L }?.let { showGameStatus(null, it) }
        }
        5 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 8L }?.let { showGameStatus(null, it) }
        }
        6 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 12L }?.let { showGameStatus(null, it) }
        }
        7 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 7L }?.let { showGameStatus(null, it) }
        }
        8 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 6L }?.let { showGameStatus(null, it) }
        }
        9 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 5L }?.let { showGameStatus(null, it) }
        }
        10 -> {
            items.firstOrNull { prize: DicePrize -> prize.number == 4L }?.let { showGameStatus(null, it) }
        }
        11 -> {
            // The icon and text are 2 dp apart and centered vertically.
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
                ResourceIcon(iconRes = R.drawable.ic_check_small_normal)
                Text(text = stringResource(R.string.order_details_confirm_purchase_message, prizeSummaryText(items)), style = LocalSolroroTypography.current.messageStyle)
            }
        }
        12 -> {
            Item(null, prizes = items, shrink = true)
        }
        13 -> {
            Item(null, prizes = items, shrink = false)
        }
        else -> {
            // Items wrap onto new rows with 6 dp between items and 8 dp between rows. An empty
            // list gives an empty FlowRow.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                PrizeFlowRowContent(items)
            }
        }
    }
}
