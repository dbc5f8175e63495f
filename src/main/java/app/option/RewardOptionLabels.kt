package app.option

import androidx.compose.runtime.Composable
import app.punch2.Goods2
import app.punch2.PunchMarker
import app.punch2.RalveNo2
import kr.landebex.solroro.extension.ui.formatCount
import reward.ralveNoLabel

/** What a reward holds, one line an option: the goods' name, or the amount and its currency. */
@Composable
fun rewardLabel(option: PunchMarker): String = when (option) {
    is Goods2 -> option.name
    is RalveNo2 -> option.amount.amount.formatCount() + " " + option.amount.ralveNo.ralveNoLabel()
    else -> ""
}
