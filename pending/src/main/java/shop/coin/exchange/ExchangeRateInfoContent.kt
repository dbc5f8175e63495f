/*
 * Draws two full-width bullet lines: first a localized exchange notice in the screen's
 * colorSlot04, then the exchange rate in colorSlot12. Each line has its own bullet text, colored
 * the same as the line.
 */
package shop.coin.exchange

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.community.ui4.stringResource
import app.model.RalveNo2
import app.ui.common2.rewardName
import app.ui.compose5.SolroroText
import kr.landebex.solroro.R
import writepost.CommunityWriteNavigator

internal class ExchangeRateInfoContent(
    private val ownedAmount: Long,
    private val currency: RalveNo2,
    private val unitAmount: Long,
    private val targetCurrency: RalveNo2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Looked up once, so both rows take their colors from the same color set.
        val colors = CommunityWriteNavigator.currentScreenColors()

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            SolroroText(
                text = "• ",
                color = colors.colorSlot04,
            )
            SolroroText(
                text = stringResource(R.string.coin_exchange_notice),
                color = colors.colorSlot04,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            SolroroText(
                text = "• ",
                color = colors.colorSlot12,
            )
            SolroroText(
                text =
                    buildString {
                        // Joins raw amounts and reward names; ownedAmount 100 and unitAmount 1
                        // give "100 <name> = 1 <name>". toString adds no digit grouping.
                        append(ownedAmount.toString())
                        append(" ")
                        append(rewardName(currency))
                        append(" = ")
                        append(unitAmount.toString())
                        append(" ")
                        append(rewardName(targetCurrency))
                    },
                color = colors.colorSlot12,
            )
        }
    }
}
