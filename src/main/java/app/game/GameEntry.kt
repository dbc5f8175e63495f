package app.game

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.quatelin.model.EntryType
import app.quatelin.model.RalveNo as RalveNoEntry
import app.vote.currencyAmountText
import kr.landebex.solroro.R

/** A game's entry button: [text], and under it the entry's cost when the entry is paid in a currency. */
@Composable
fun EntryButton(text: String, entryType: EntryType, onClick: () -> Unit) {
    Button(onClick) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text)
            if (entryType is RalveNoEntry) Text(currencyAmountText(entryType.ralveNoAmount.ralveNo, entryType.ralveNoAmount.amount))
        }
    }
}

/** The time left ([remainingMillis]) as minutes and seconds; nothing while none is left. */
@Composable
fun BannedUserItem(modifier: Modifier = Modifier, remainingMillis: Long) {
    if (remainingMillis > 0) {
        val seconds = (remainingMillis + 999) / 1000
        Text(stringResource(R.string.battleseven_time_left, "%d:%02d".format(seconds / 60, seconds % 60)), modifier)
    }
}
