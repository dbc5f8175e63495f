package reward

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.RalveNoAmount
import app.punch.PopupContent
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** The ad-watched dialog's title: with the Ad Pass, or the ad watched (PopupContent's title piece). */
@Composable
fun AdCompleteTitle(isAdPass: Boolean) = PopupContent(isAdPass, 2).Content()

@Composable
fun AdCompleteMessage() = Text(stringResource(R.string.popup_ad_complete_message))

/** The reward paid: "+amount" and its currency. */
@Composable
fun RewardAmountText(amount: RalveNoAmount) = Row {
    Text(stringResource(R.string.plus_number, amount.amount.formatCount()))
    Text(" " + amount.ralveNo.ralveNoLabel())
}
