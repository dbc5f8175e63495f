/*
 * Shows the weekly quiz ranking. LanraTroScreen collects RankingViewModel's state and passes it to
 * the stateless RankContent, routing refresh, tab and rank taps back to the view model. It handles
 * three side paths: a ShowUserInfo event navigates and is then consumed, the info icon opens a
 * reward dialog, and errors are reported one at a time. RankContent stacks the top bar, a
 * pull-to-refresh ranking list in the weighted middle, and the user's own rank below it.
 */
package app.punch.inquiryresult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ranking.RankList
import app.ranking.RankingViewModel
import app.ranking.ShowUserInfo
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar as NavigationTopBar
import kr.landebex.solroro.core.model.lanratro.LanraTroWeeklyQuizRankType
import kr.landebex.solroro.core.model.lanratro.Rank
import org.koin.androidx.compose.koinViewModel
import rank.RankItem
import refresh.PullRefreshLayout as RefreshContainer
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import theme.AppTheme
import widgets.RewardDialog

// The weekly quiz ranking.

@Composable
fun LanraTroScreen(
    modifier: Modifier = Modifier,
    viewModel: RankingViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (userId: String) -> Unit,
    handleError: (Throwable) -> Unit
) {
    StatusBarEffect(StatusBarColors.default, false)
    // Collection pauses while the lifecycle is below STARTED, so the screen does not react to
    // state changes while it is in the background.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the dialog open across configuration changes and state restoration.
    var isRewardDialogVisible by rememberSaveable { mutableStateOf(false) }
    // refresh, selectTab and showUserInfo are passed as references, so taps go straight to the
    // view model; a rank tap comes back as the ShowUserInfo event handled below.
    RankContent(
        modifier = modifier,
        isRefreshing = state.isRefreshing,
        rankItems = state.ranks,
        selectedTab = state.type,
        myRank = state.myRank,
        solroroAdminIds = state.solroroAdminIds,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::refresh,
        onInfoClick = { isRewardDialogVisible = true },
        onTabClick = viewModel::selectTab,
        onRankClick = viewModel::showUserInfo
    )
    // Keyed on the event, so a new event relaunches; it is consumed only after navigating, and no
    // user event does nothing.
    LaunchedEffect(state.event) {
        val userId = (state.event as? ShowUserInfo)?.userId ?: return@LaunchedEffect
        navigateToUserInfo(userId)
        viewModel.consumeEvent()
    }

    // Both conditions must hold. If the rewards are empty when the icon is tapped, the flag stays
    // set, and the dialog appears as soon as rewards arrive in the state.
    if (isRewardDialogVisible && state.quizRewards.isNotEmpty()) {
        RewardDialog(list = state.quizRewards, onDismiss = { isRewardDialogVisible = false })
    }

    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        // Same one-at-a-time draining as elsewhere: handleError runs first, then removeError
        // exposes the next error as a new key.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.removeError(error)
        }
    }
}

@Composable
fun RankContent(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    rankItems: List<Rank>,
    selectedTab: LanraTroWeeklyQuizRankType,
    myRank: Rank?,
    solroroAdminIds: Set<String>,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    onInfoClick: () -> Unit,
    onTabClick: (LanraTroWeeklyQuizRankType) -> Unit,
    onRankClick: (String) -> Unit
) {
    Column(
        modifier = modifier.background(AppTheme.colors.background)
    ) {
        // The info action only raises the dialog flag; what the dialog shows comes from the
        // state's quizRewards.
        NavigationTopBar(
            title = {
                Text(text = stringResource(R.string.lanratro_weekly_quiz_rank))
            },
            onNavigationClick = onNavigationClick,
            actions = {
                IconButton(onClick = onInfoClick) {
                    Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = stringResource(R.string.lanratro_reward_info))
                }
            }
        )
        // weight(1f) gives the refreshable list all the height between the top bar and the user's
        // own rank row.
        RefreshContainer(
            modifier = Modifier.weight(1f),
            isRefreshing = isRefreshing,
            onRefresh = onRefresh
        ) {
            RankList(rankItems, selectedTab, solroroAdminIds, onTabClick, onRankClick)
        }
        // This row is outside the refresh container, so it stays pinned below the scrolling list.
        // Admin marking is by membership of userId in solroroAdminIds, and a null myRank shows no
        // row.
        myRank?.let { RankItem(myRank, solroroAdminIds.contains(it.userId), onRankClick) }
    }
}
