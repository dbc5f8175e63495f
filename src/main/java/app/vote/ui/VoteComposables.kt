@file:JvmName("VoteComposables")

package app.vote.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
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

/**
 * A vote row (its compiled restart lambda is app.pages.VoteSectionBuilder): the amount the
 * user holds, the amount one vote takes, an arrow.
 */
@Composable
fun VoteRow(modifier: Modifier, currency: CurrencyType, dailySupportRemain: Long, canTotalSupport: Long, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.vote_page_hold, "${currency.name} %,d".format(dailySupportRemain)))
            Text(stringResource(R.string.vote_one_per, "${currency.name} %,d".format(canTotalSupport)))
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
}

/**
 * A vote counter (its compiled restart lambda is app.pages.VoteRowBuilder): minus while
 * votable, the count (its clear above one), plus while deposits last, max while voting runs, the day's votes left.
 */
@Composable
fun VoteCounter(
    modifier: Modifier, currency: CurrencyType, chooseVote: Long, votable: Boolean, hasDeposits: Boolean, votingEnd: Boolean,
    currentPageResource: app.vote.model.VotingDailyLimitCount?, onMinus: () -> Unit, onPlus: () -> Unit, onClear: () -> Unit, onClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onMinus, enabled = votable) { Text("-") }
            Text("%,d".format(chooseVote))
            if (chooseVote > 1L) TextButton(onClick = onClear) { Text("x") }
            TextButton(onClick = onPlus, enabled = hasDeposits) { Text("+") }
        }
        TextButton(onClick = onClick, enabled = votingEnd) { Text(stringResource(R.string.vote_maximum)) }
        currentPageResource?.let {
            val left = if (it.isLimitReached) it.dailyVotingLimitCount else it.dailyVotingLimitCount - it.todayUserVotingCount
            Text(stringResource(if (it.isLimitReached) R.string.vote_ffinish_text else R.string.vote_remain, "%,d".format(left)))
        }
    }
}

/**
 * A vote's button (its compiled restart lambda is app.ui3.PageDialogContent, kind 1):
 * "today's votes are used" while the day's limit is reached, else "vote" with the chosen amount;
 * it votes only below the limit while voting runs.
 */
@Composable
fun VoteStatusLabel(modifier: Modifier, currency: CurrencyType, chooseVote: Long, votable: Boolean, votingEnd: Boolean, onClick: () -> Unit) {
    androidx.compose.material3.Button(onClick = onClick, modifier = modifier, enabled = !votable && votingEnd) {
        Text(if (votable) androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.vote_page_today_end)
            else androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.vote_vote_act, "${currency.name} %,d".format(chooseVote)))
    }
}
