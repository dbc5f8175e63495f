/*
 * Counts down to a vote's start or end inside a card. The seconds left are kept in remembered
 * state keyed by the target instant, and an effect with the same key refreshes them once a second
 * and calls back at zero. The column shows the count as hours, minutes and seconds, and below it
 * the vote button.
 */
package app.vote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.InProgress
import app.model.VoteItem
import app.model.Waiting
import app.theme.appColors
import app.theme.appTypography
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kr.landebex.solroro.R

/**
 * A vote's card with its timer: the time left until a waiting vote starts or a running one ends, counted down
 * each second; at zero [onTimerFinish]. "Vote" (a running vote, while [enabled]) hands the vote on. No vote, no card.
 */
@Composable
fun VoteItemCard(modifier: Modifier, voteItem: VoteItem?, enabled: Boolean, onTimerFinish: () -> Unit, onVoteClick: (VoteItem) -> Unit) {
    // This returns before any state is remembered, so a null vote leaves no timer and no running
    // effect behind.
    if (voteItem == null) return
    val state = voteItem.state
    // Only Waiting and InProgress have a target instant. Any other state gives null, which hides
    // the timer, skips the countdown and leaves the button disabled.
    val until = when (state) {
        is Waiting -> state.startDateTime
        is InProgress -> state.endDateTime
        else -> null
    }
    // Keyed by the target, so a new instant resets the count. A target already passed is clamped
    // to 0 rather than going negative; for example, one 90 seconds ahead starts at 90.
    var secondsLeft by remember(until) { mutableLongStateOf(until?.let { (it - Clock.System.now()).inWholeSeconds.coerceAtLeast(0) } ?: 0) }
    LaunchedEffect(until) {
        if (until == null) return@LaunchedEffect
        // Each pass reads the clock again instead of subtracting one, so a late delay cannot drift
        // the count. If the count starts at 0, the loop is skipped and onTimerFinish runs at once.
        while (secondsLeft > 0) {
            delay(1000)
            secondsLeft = (until - Clock.System.now()).inWholeSeconds.coerceAtLeast(0)
        }
        onTimerFinish()
    }
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
        Text(voteItem.title, color = appColors().defaultText, style = appTypography().title)
        if (until != null) {
            // For example, 3725 seconds shows 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5,
            // giving "01:02:05". Hours have no cap, so they can run past two digits.
            Text("%02d:%02d:%02d".format(secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60), color = appColors().primary, style = appTypography().heading)
        }
        Button({ onVoteClick(voteItem) }, Modifier.fillMaxWidth(), enabled = enabled && state is InProgress) {
            Text(stringResource(R.string.vote_page_vote))
        }
    }
}
