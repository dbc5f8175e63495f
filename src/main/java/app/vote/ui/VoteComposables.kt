@file:JvmName("VoteComposables")

package app.vote.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyType
import kr.landebex.solroro.R

/** A vote row: the currency and its count of the total (its compiled restart lambda is app.pages.VoteSectionBuilder). */
@Composable
fun VoteRow(modifier: Modifier, currency: CurrencyType, count: Long, total: Long, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) { Text(currency.name, Modifier.weight(1f)); Text("%,d / %,d".format(count, total)) }
}

/** A vote counter (its compiled restart lambda is app.pages.VoteRowBuilder): minus, the count, plus, within the day's limit. */
@Composable
fun VoteCounter(
    modifier: Modifier, currency: CurrencyType, count: Long, enabled: Boolean, canDecrease: Boolean, canIncrease: Boolean,
    limit: app.vote.model.VotingDailyLimitCount, onDecrease: () -> Unit, onIncrease: () -> Unit, onMax: () -> Unit, onValueChange: () -> Unit,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(currency.name, Modifier.weight(1f).clickable(enabled = enabled, onClick = onValueChange))
        TextButton(onClick = onDecrease, enabled = enabled && canDecrease) { Text("-") }
        Text("%,d".format(count))
        TextButton(onClick = onIncrease, enabled = enabled && canIncrease) { Text("+") }
        TextButton(onClick = onMax, enabled = enabled) { Text(limit.toString()) }
    }
}

/**
 * A vote's button (its compiled restart lambda is app.ui3.PageDialogContent, kind 1), as the first commit's VoteStatusLabel
 * (pending VoteComposables.kt): "today's votes are used" while the day's limit is reached, else "vote" with the chosen amount;
 * it votes only below the limit while voting runs.
 */
@Composable
fun VoteStatusLabel(modifier: Modifier, currency: CurrencyType, chooseVote: Long, votable: Boolean, votingEnd: Boolean, onClick: () -> Unit) {
    androidx.compose.material3.Button(onClick = onClick, modifier = modifier, enabled = !votable && votingEnd) {
        Text(if (votable) androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.vote_page_today_end)
            else androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.vote_vote_act, "${currency.name} %,d".format(chooseVote)))
    }
}
