/*
 * Renders one of two composable bodies chosen by caseIndex, and the type of payload depends on the
 * branch. Index 0 draws a centered tab label from a String payload, with an optional separator.
 * Any other index draws button content from an ExchangeState payload. The showDivider flag serves
 * both branches: it toggles the separator for tabs and is passed as the enabled flag of the cost
 * display for the button.
 */
package app.ui7

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model3.Cost
import app.model3.ExchangeState
import exchange.TotalCost
import header.ThemedUI
import kr.landebex.solroro.R
import lambdas.ComposeFunction3
import theme.AppTheme
import app.ui.util.ComposeHelpers

class TabAndButtonContent(val caseIndex: Int, val payload: Any?, val showDivider: Boolean) : ComposeFunction3 {
    @Composable override fun invoke(scope: Any?) {
        when (caseIndex) {
            0 -> {
                val modifier = Modifier.fillMaxWidth(1.0f).height(54.dp).padding(horizontal = 14.dp)
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    Box {
                        Text(
                            text = payload as String,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.tabLabel
                        )
                        if (showDivider) {
                            // The separator is aligned to the label's top end, then shifted 14dp
                            // right to match the row's side padding and 3dp up.
                            ComposeHelpers.drawSeparator(
                                modifier = Modifier.align(Alignment.TopEnd).offset(14.dp, (-3).dp)
                            )
                        }
                    }
                }
            }
            // Button content: the "change" label, followed by the cost when there is one
            else -> {
                Text(stringResource(R.string.change))
                val data = payload as ExchangeState
                // The spacer and cost appear only when the state is a Cost other than TotalCost;
                // for any other state the button shows the label alone.
                if (data != TotalCost && data is Cost) {
                    Spacer(Modifier.width(5.dp))
                    val p1c = data.ralveNoAmount
                    ThemedUI.showPostHeader(
                        amount = p1c.amount,
                        ralveNo = p1c.ralveNo,
                        enabled = showDivider
                    )
                }
            }
        }
    }
}
