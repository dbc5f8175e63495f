/*
 * Draws two parts of a vote's detail screen. The first is the rewards list by rank, with an
 * optional review link for each reward and a picture-submission deadline. The second is a guide
 * that opens and closes under the caller's control. Both render HTML strings as styled text.
 */
package app.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.vote.model.VoteReward
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.Instant as DateTime
import kr.landebex.solroro.R
import model.VoteImage
import theme.AppTheme

/** A vote's rewards by rank (a reward with a review link offers it), and while the vote has a picture, until when pictures are taken. */
@Composable
fun VoteRewardSection(
    modifier: Modifier = Modifier,
    rewards: List<VoteReward>,
    image: VoteImage?,
    imageSubmitLimitDateTime: DateTime,
    onReviewClick: (String) -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(stringResource(R.string.vote_detail_rewards), style = AppTheme.typography.title2)
        // One row per reward, in the list's own order. An empty list leaves just the heading.
        rewards.forEach { reward ->
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.vote_detail_reward_rank, reward.rank), Modifier.width(56.dp),
                    color = AppTheme.colors.primary, style = AppTheme.typography.title3)
                Column(Modifier.weight(1f)) {
                    Text(reward.rewardTitle, style = AppTheme.typography.title3)
                    // Rewards with empty HTML get only their title.
                    if (reward.contentHtmlData.isNotEmpty()) {
                        Text(AnnotatedString.fromHtml(reward.contentHtmlData), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body4)
                    }
                }
                // A reward with no review link gets no review button. A tap passes the link's uri
                // to onReviewClick.
                reward.reviewLink?.let { link ->
                    Text(stringResource(R.string.vote_detail_review), Modifier.clickable { onReviewClick(link.uri) }.padding(8.dp),
                        color = AppTheme.colors.primary, style = AppTheme.typography.body4)
                }
            }
        }
        // The deadline shows only when the vote has a picture; otherwise the given time is not
        // used.
        if (image != null) {
            // The instant is read in the device's current time zone, so two devices in different
            // zones show different clock times.
            val limit = imageSubmitLimitDateTime.toLocalDateTime(TimeZone.currentSystemDefault())
            // The format is year, month, day, hour and minute, with the last four zero-padded to
            // two digits, so month 3 and minute 5 appear as 03 and 05.
            val date = "%d.%02d.%02d %02d:%02d".format(limit.year, limit.monthNumber, limit.dayOfMonth, limit.hour, limit.minute)
            Text(stringResource(R.string.vote_detail_image_submit_limit, date), Modifier.padding(top = 8.dp),
                color = AppTheme.colors.secondaryText, style = AppTheme.typography.body4)
        }
    }
}

/** The vote's guide: its title row opens and closes it ([onClick] gets the new state); open, it shows [guideHtmlData]. */
@Composable
fun VoteGuideSection(modifier: Modifier = Modifier, guideHtmlData: String, isExpanded: Boolean, onClick: (Boolean) -> Unit) {
    Column(modifier.fillMaxWidth()) {
        // The row passes the opposite of the current state and keeps no state itself, so the
        // section only changes when the caller sends a new isExpanded. Clickable comes before
        // padding, so the padded area is tappable too.
        Row(Modifier.fillMaxWidth().clickable { onClick(!isExpanded) }.padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(stringResource(R.string.vote_detail_guide), Modifier.weight(1f), style = AppTheme.typography.title2)
            Text(if (isExpanded) "−" else "+", style = AppTheme.typography.title2)
        }
        if (isExpanded) {
            Text(AnnotatedString.fromHtml(guideHtmlData), Modifier.padding(horizontal = 16.dp).padding(bottom = 14.dp),
                color = AppTheme.colors.secondaryText, style = AppTheme.typography.body4)
        }
    }
}
