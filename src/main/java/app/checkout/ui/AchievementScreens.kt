/*
 * Shows the artist reward achievements in two parts. A screen reads state from RewardsViewModel
 * and hands errors out one at a time. A stateless list shows the reward counts and each vote's
 * reward history.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alrolio.RewardsViewModel
import app.community.navigation2.RewardAchievements
import app.home.ui.MessageWithIcon
import app.ui5.formatDateTime
import community.VoteRewardsCount
import community.VoteRewardsHistory
import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import theme.AppTheme

/** The artist rewards (AlroLioNavRoute) over [viewModel]: each error goes to [handleError] once and then leaves the state. */
@Composable
internal fun AchievementScreen(modifier: Modifier, viewModel: RewardsViewModel, onNavigationClick: () -> Unit, handleLink: (String) -> Unit,
                               handleError: (Throwable) -> Unit) {
    val state by viewModel.state.collectAsState()
    // Only the head of the error list is handled. Keying the effect on that error runs it once per
    // error, and dropping it moves the next one up, which restarts the effect.
    state.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            viewModel.mutableState.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
    AchievementContent(modifier, state.rewardsCount, state.histories, onNavigationClick, handleLink)
}

/** The rewards by place and the votes that gave them, newest first; a history's review link goes to [onLinkClick]. */
@Composable
fun AchievementContent(modifier: Modifier = Modifier, rewardsCount: VoteRewardsCount, histories: List<*>, onNavigationClick: () -> Unit,
                       onLinkClick: (String) -> Unit) {
    Column(modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.reward_achievements)) }, onNavigationClick = onNavigationClick)
        LazyColumn {
            item { RewardAchievements(Modifier, rewardsCount) {} }
            // With no histories, an empty-state message appears below the counts; the counts
            // header shows either way.
            if (histories.isEmpty()) item {
                MessageWithIcon(Modifier.fillMaxWidth().padding(top = 80.dp), R.drawable.img_none_search_reward, stringResource(R.string.none_achievements))
            }
            // Every element must be a VoteRewardsHistory or the cast throws, and voteIds must be
            // unique because the list uses them as item keys.
            items(histories.map { it as VoteRewardsHistory }, key = { it.voteId }) { history ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Column(Modifier.weight(1f)) {
                        // The rank is turned to text and placed in the format string, after the
                        // vote title and a space.
                        Text(history.voteTitle + " " + stringResource(R.string.channel_reward_rank_format, history.rank.toString()))
                        // The date format comes from resources, and the time zone is the device's
                        // current default, so the shown time follows the phone's setting.
                        Text(formatDateTime(history.createDateTime, stringResource(R.string.channel_reward_date_format), TimeZone.currentSystemDefault()),
                            color = AppTheme.colors.textSecondary)
                    }
                    // The review button appears only when a link exists, and it passes that link's
                    // uri to onLinkClick.
                    history.rewardReviewLink?.let { link -> TextButton({ onLinkClick(link.uri) }) { Text(stringResource(R.string.channel_reward_review)) } }
                }
            }
        }
    }
}
