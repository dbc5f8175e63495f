package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.community.navigation3.CommunityComposables
import app.compose.MainTopBarUiState
import app.flow2.EmptyStateContent
import app.flow2.PopupShowAction
import app.flow2.PopupViewModel
import app.flow2.ScheduleIcon
import app.flow2.ShowPopups
import app.flow2.ShowVoteRate
import app.flow2.emitPopupRefresh
import app.flow2.hideVoteRate
import app.flow2.selectArtist
import app.flow2.showVoteRate
import app.galnenor.ui.FilterTypeRow
import app.home.actions.MainTopBarActions
import app.home.topbar.MainTopBar
import app.model.App
import app.model.Browser
import app.model.End
import app.model.VoteItem
import app.model.Web
import app.network.vote.NetworkVoteRankingArtistItem
import app.network.vote.VoteType
import app.screen.compose.showEventBanner
import app.ui.badge.showArtistVoteDialog
import app.vote.model.CertificateType
import app.vote.model.MyArtistVoteItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout

/**
 * The other version's vote tab (its graph's VoteRoute, the scaffold's SecondTabRoute), called as
 * HomeScreenKt.HomeRoute. The main top bar (logo, passtival, hall of fame, notifications) and the schedules' icon over the
 * view model's votes: a vote's tap opens its detail, or, for an ended vote still being counted, tells so;
 * a pull refreshes the tab. Above the votes, the artist selector: the chosen favourite's votes
 * with its rank in each, a tap on one shows the user's share of the artist's votes (showArtistVoteDialog); the filter row
 * (app.galnenor.ui.FilterTypeRow) chooses the votes' type. Above them, the server's banners; an ended vote's result comes as the winner
 * dialog, and once its popups are done the app asks for a rating. A banner's tap opens its link through [onSolroroHelpClick].
 */
@Composable
fun HomeRoute(
    modifier: Modifier = Modifier,
    mainTopBarUiState: MainTopBarUiState,
    viewModel: PopupViewModel = koinViewModel(),
    onLogoClick: () -> Unit,
    navigateToPasstival: (String) -> Unit,
    navigateToHallOfFame: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    navigateToNotification: () -> Unit,
    navigateToNotice: (String) -> Unit,
    onSolroroHelpClick: (String) -> Unit,
    navigateToVoteSchedules: () -> Unit,
    navigateToVoteDetail: (String) -> Unit,
    navigateToEditArtist: () -> Unit,
    requestAppRating: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val uiState by viewModel.readOnlyState.collectAsStateWithLifecycle()
    var showAggregating by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val passtival = mainTopBarUiState.passtivalIconUiState
    Column(modifier) {
        MainTopBar(scrollIndex = listState.firstVisibleItemIndex, logoUrl = mainTopBarUiState.homeLogoImageUrl, onLogoClick = onLogoClick) {
            Box(Modifier.clickable(onClick = navigateToVoteSchedules)) { ScheduleIcon.instance() }
            MainTopBarActions(
                showPasstival = passtival.isIconVisible,
                passtivalImageUrl = null,
                isPasstivalActive = passtival.showMessageBadge,
                isPasstivalNew = passtival.isBadgeVisible,
                onPasstivalClick = { navigateToPasstival(passtival.id) },
                onHallOfFameClick = navigateToHallOfFame,
                showHallOfFame = true,
                showMelmeTia = mainTopBarUiState.isMelmeTiaIconVisible,
                onMelmeTiaClick = navigateToMelmeTia,
                hasNewNotification = mainTopBarUiState.hasNotificationBadge,
                onNotificationClick = navigateToNotification,
            )
        }
        PullRefreshLayout(
            modifier = Modifier.fillMaxSize(),
            isRefreshing = uiState.isBannerRefreshing,
            onRefresh = { viewModel.viewModelScope.launch { viewModel.emitPopupRefresh() } },
        ) {
            LazyColumn(Modifier.fillMaxSize(), listState) {
                // The header: the artist selector, then the chosen artist's votes.
                item {
                    Column(Modifier.padding(vertical = 10.dp)) {
                        // The banners (an image row): the ended votes' results, then the running votes' and those to come.
                        // A tap hands the banner's link to the graph's link handler (the graph gives
                        // the vote tab onSolroroHelpClick, as the home tab's banners).
                        val banners = uiState.eventBanners + uiState.inProgressAds + uiState.waitingAds
                        if (banners.isNotEmpty()) {
                            Row(Modifier.horizontalScroll(rememberScrollState()).padding(start = 16.dp, bottom = 20.dp), Arrangement.spacedBy(8.dp)) {
                                banners.forEach { banner ->
                                    showEventBanner(Modifier.width(240.dp), banner.imageUrl) {
                                        onSolroroHelpClick(when (val link = banner.eventLink) { is Web -> link.url; is Browser -> link.link; is App -> link.uri; else -> "" })
                                    }
                                }
                            }
                        }
                        CommunityComposables.teldeVexRow(Modifier.padding(horizontal = 16.dp), uiState.evneRen, uiState.selectedArtist, viewModel::selectArtist)
                        uiState.myArtistVotes.forEach { vote -> MyArtistVoteRow(vote) { viewModel.showVoteRate(vote.myArtistVoteRate) } }
                        // The state's types; its first choice, All, is no chip (no chip is marked until one is tapped).
                        FilterTypeRow(Modifier.padding(top = 30.dp), uiState.voteFilterTypes,
                            uiState.selectedVoteFilterType, viewModel::setType)
                    }
                }
                // Open votes show the header alone; another type, its votes.
                val type = uiState.selectedVoteFilterType
                val polls = if (type == CertificateType.All) uiState.polls else uiState.polls.filter { it.type == type.voteType() }
                if (polls.isEmpty() && type != CertificateType.QualaNia) {
                    item { EmptyStateContent.emptyVoteItem(this) }
                }
                items(polls, key = { it.id }) { vote ->
                    VoteRow(vote, uiState.isVoteCommentEnabled) {
                        // A vote that ended and is still being counted has no result to open yet.
                        if ((vote.state as? End)?.isAggregationComplete == false) showAggregating = true else navigateToVoteDetail(vote.id)
                    }
                }
            }
        }
    }
    if (showAggregating) {
        AlertDialog(
            onDismissRequest = { showAggregating = false },
            confirmButton = { TextButton({ showAggregating = false }) { Text(stringResource(R.string.message_dialog_confirm)) } },
            text = { Text(stringResource(R.string.galnenor_aggregating_dialog_message)) },
        )
    }
    (uiState.voteRateDialogState as? ShowVoteRate)?.let { showArtistVoteDialog(it.voteRate, viewModel::hideVoteRate) }
    // The winner dialog: the first of its popups (popupEvents), while the dialog still holds it; each button hands it on (PopupShowAction).
    val popup by viewModel.popupEvents.collectAsStateWithLifecycle(null)
    val winners = uiState.voteWinnerDialogState as? ShowPopups
    popup?.takeIf { winners != null && it == winners.popups.firstOrNull() }?.let { banner ->
        val vote = uiState.polls.firstOrNull { it.id == banner.id }
        val winner = vote?.voteRankings?.filterIsInstance<NetworkVoteRankingArtistItem>()?.minByOrNull { it.rank }?.title.orEmpty()
        AlertDialog(
            onDismissRequest = PopupShowAction(viewModel, winners!!, banner, 0),
            title = { Text(vote?.title.orEmpty()) },
            text = { Text(stringResource(R.string.vote_winner_message, winner)) },
            confirmButton = { TextButton(PopupShowAction(viewModel, winners, banner, 0)) { Text(stringResource(R.string.close)) } },
            dismissButton = { TextButton(PopupShowAction(viewModel, winners, banner, 1)) { Text(stringResource(R.string.vote_popup_do_not_show_again)) } },
        )
    }
    // The app-rating request (set once the winner popups are done) is handed on once, then cleared.
    LaunchedEffect(uiState.isAppRatingRequesting) {
        if (uiState.isAppRatingRequesting) {
            requestAppRating()
            viewModel.state.update { it.copy(isAppRatingRequesting = false) }
        }
    }
    // Each error of the state is handed on once, then removed from the head of its list.
    uiState.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            viewModel.state.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}

@Composable
private fun VoteRow(vote: VoteItem, showComments: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(vote.title, Modifier.weight(1f))
        val votes = stringResource(R.string.member_profile_vote_count, "%,d".format(vote.totalVoteAmount))
        Text(if (showComments) "$votes · ${vote.commentCount}" else votes)
    }
}

/** A vote of the chosen artist: its title and the artist's rank in it; a tap shows the user's share of the artist's votes. */
@Composable
private fun MyArtistVoteRow(vote: MyArtistVoteItem, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(vote.title, Modifier.weight(1f))
        Text(stringResource(R.string.n_rank, vote.myArtistVoteRate.artistRank.toString()))
    }
}

/** The votes' type a filter chip stands for; open votes (QualaNia) have no row of the list. */
private fun CertificateType.voteType(): VoteType? = when (this) {
    CertificateType.Official -> VoteType.Official
    CertificateType.Subject -> VoteType.Subject
    CertificateType.Special -> VoteType.Special
    CertificateType.All, CertificateType.QualaNia -> null
}
