/*
 * The gift box screen. RewardsScreen reads PageViewModel's state and passes the loading flag, the
 * badge and the gift list to the stateless RewardsContent. RewardsContent lays out a title bar, a
 * pull-to-refresh gift list and a guide footer. Taps go back to the view model through method
 * references for refresh, receive one and receive all. Around that content the screen adds a
 * dialog for rewards just received and a progress overlay while a receive request runs. It also
 * hands errors to the caller one at a time, telling the view model after each one.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.giftbox.NoGiftPlaceholder
import app.giftbox.PageViewModel
import app.model.CurrencyType
import app.model.ProviderMarker
import app.model.RalveNo
import app.model3.Gift as UserReward
import app.progress.ProgressOverlay
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import kotlinx.datetime.toJavaInstant
import org.koin.androidx.compose.koinViewModel
import statusbar.SetStatusBarColor as StatusBarEffect
import theme.AppTheme
import theme.guideBackground
import theme.guideText

/** The other version's gift box. */
@Composable
fun RewardsScreen(
    modifier: Modifier = Modifier,
    viewModel: PageViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()
    // Each new state recomposes the screen. Collection pauses while the lifecycle is below
    // STARTED, so updates that arrive in the background are only seen on return.
    val state by viewModel.stateView.collectAsStateWithLifecycle()

    val isGiftLoading = state.isGiftLoading
    val hasNewBadge = state.hasNewBadge
    val gifts = state.gifts

    // RewardsContent gets only plain values and callbacks. Every change goes back through the
    // PageViewModel methods passed here, never through the content itself.
    RewardsContent(
        modifier = modifier,
        isGiftLoading = isGiftLoading,
        hasNewBadge = hasNewBadge,
        gifts = gifts,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::onRefresh,
        onReceiveAllClick = viewModel::onReceiveAllClick,
        onReceiveClick = viewModel::onReceiveClick,
    )

    // Keyed on Unit, the load runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) { viewModel.getGiftsAndBadgeStatus() }

    // The dialog stays up as long as the state's list is non-empty. Dismissing it or pressing OK
    // only calls userRewardsDialogShown.
    if (state.receivedUserRewards.isNotEmpty()) {
        RewardDialog(
            userRewards = state.receivedUserRewards,
            onDismissRequest = viewModel::userRewardsDialogShown
        )
    }

    // The overlay is drawn only while isGiftRequesting is true, which is while a receive request
    // is running.
    if (state.isGiftRequesting) {
        ProgressOverlay()
    }

    // Only the head of the error list is handled. Keying the effect on that error runs handleError
    // once for it, then errorShown reports it to the view model. If the list changes so that a
    // different error comes first, a new effect runs for that one.
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        LaunchedEffect(key1 = error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

@Composable
fun RewardsContent(
    modifier: Modifier = Modifier,
    isGiftLoading: Boolean,
    hasNewBadge: Boolean,
    gifts: List<UserReward>,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    onReceiveAllClick: () -> Unit,
    onReceiveClick: (userRewardId: String) -> Unit,
) {

    // The column stacks the title bar, the list and the footer. The list's weight(1f) gives it
    // whatever height the bar and the footer leave, so the footer stays at the bottom.
    Column(
        modifier = modifier.background(AppTheme.colors.background)
    ) {
        // The title shows the new-gift badge from hasNewBadge. showDivider = false leaves no line
        // between the bar and the list.
        SolroroTopAppBar(
            title = { RewardsTitle(hasNewBadge = hasNewBadge) },
            onNavigationClick = onNavigationClick,
            showDivider = false,
        )
        // isRefreshing follows isGiftLoading from the state, so the indicator stays until the view
        // model ends the load, not when the pull ends.
        RefreshLayout(
            modifier = Modifier.fillMaxWidth().weight(1f),
            isRefreshing = isGiftLoading,
            onRefresh = onRefresh,
        ) {
            ContentLayout(
                modifier = Modifier,
                gifts = gifts,
                onReceiveAllClick = onReceiveAllClick,
                onReceiveClick = onReceiveClick,
            )
        }
        // heightIn(min = 46.dp) keeps the footer at least that tall. navigationBarsPadding keeps
        // the guide text clear of the system navigation bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.guideBackground)
                .heightIn(min = 46.dp)
                .padding(16.dp)
                .navigationBarsPadding(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.guide_will_disappear),
                color = AppTheme.colors.guideText,
                style = AppTheme.typography.caption,
            )
        }
    }
}

/** The gift box's title, with the new-gift badge while the box holds an unseen gift. */
@Composable
fun RewardsTitle(hasNewBadge: Boolean) {
    // The title and the badge sit on one line with 4dp between them, centred vertically.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.gift_box))
        if (hasNewBadge) Text(stringResource(R.string.gift_new_badge), color = AppTheme.colors.primary)
    }
}

/** Pull to refresh around the gift list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshLayout(modifier: Modifier, isRefreshing: Boolean, onRefresh: () -> Unit, content: @Composable () -> Unit) {
    // A pull calls onRefresh. The indicator shows and hides only as isRefreshing changes.
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) { content() }
}

/** The open gifts: the placeholder when none, else "Receive all" over one row a gift. */
@Composable
fun ContentLayout(modifier: Modifier, gifts: List<UserReward>, onReceiveAllClick: () -> Unit, onReceiveClick: (String) -> Unit) {
    // The list fills the refresh box whether it shows the placeholder or the gifts, so the pull
    // acts on the same list in both cases.
    LazyColumn(modifier.fillMaxSize()) {
        if (gifts.isEmpty()) {
            item { with(NoGiftPlaceholder) { invoke() } }
        } else {
            item {
                // "Receive all" is a full-width item above the gift rows. It appears only when
                // there is at least one gift.
                Button(onClick = onReceiveAllClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.gift_receive_all))
                }
            }
            // Keying rows by gift id ties each row to its gift as the list changes. Two gifts with
            // the same id would break this, because lazy lists reject duplicate keys.
            items(gifts, key = { it.id }) { gift ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(gift.name, color = AppTheme.colors.textPrimary)
                        // This is the gift's main reward as currency plus amount. A reward that is
                        // not a RalveNo gives an empty line.
                        Text(rewardText(gift.mainReward), color = AppTheme.colors.textPrimary)
                        // The end instant is turned into year.month.day hour:minute, on a 24-hour
                        // clock, in the system zone held by endDateFormat.
                        Text(stringResource(R.string.gift_end_date, endDateFormat.format(gift.endDateTime.toJavaInstant())), style = AppTheme.typography.caption)
                    }
                    // A tap passes only the gift's id to onReceiveClick.
                    OutlinedButton(onClick = { onReceiveClick(gift.id) }) { Text(stringResource(R.string.gift_receive)) }
                }
            }
        }
    }
}

/** The rewards just received; OK closes it. */
@Composable
fun RewardDialog(userRewards: List<ProviderMarker>, onDismissRequest: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.gift_received_confirm)) } },
    title = { Text(stringResource(R.string.gift_received)) },
    text = { Column { userRewards.forEach { Text(rewardText(it)) } } },
)

/**
 * The formatter is built once for the file, so the system zone is read when the file is first
 * used. A zone change after that does not reach it.
 */
private val endDateFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm").withZone(ZoneId.systemDefault())

/** A reward as its currency and amount ("Solroro +100"); a reward of no currency shows nothing. */
@Composable
private fun rewardText(reward: ProviderMarker): String = when (reward) {
    is RalveNo -> stringResource(
        if (reward.amount.ralveNo == CurrencyType.PodoJelly) R.string.gift_currency_podojelly else R.string.gift_currency_solroro
    ) + " +" + reward.amount.amount
    else -> ""
}
