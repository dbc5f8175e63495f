package app.community.ui2

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.ui3.CommunityCreationState
import app.community.ui3.InvitationState as MyCommunityState
import app.community2.CommunityItem
import app.communityresult.ResultContent as CommunityStateHandler
import app.compose.MainTopBarUiState
import app.model.Artist as ArtistFilter
import app.pagestate.CommunityViewModel as CommunityStateViewModel
import app.home.actions.MainTopBarActions
import app.home.topbar.MainTopBar as AppMainTopBar
import app.ui.icon.DrawableIcon
import artistfilter.ArtistFilterBottomSheet
import community.CommunityTag
import communitycreated.CommunityCreatedDialog
import communitycreation.CommunityCreationResult
import communityoff.CommunityOffDialog
import communityreview.CommunityUnderReviewDialog
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout as PullToRefreshContainer
import statusbar.SetStatusBarColor as StatusBarEffect
import theme.AppTheme as PodoalTheme
import torrevel.CommunityFeed
import torrevel.CommunitySortType
import torrevel.FilterSheetState
import torrevel.TorreVelViewModel

/**
 * The other version's community tab (CommunityTabNavRoute; CommunityComposables.kt's MainTopBar and CommunityContent),
 * over TorreVelViewModel and the
 * community check of app.pagestate.CommunityViewModel. The program's community tab is the Hilt CommunityFragment: no
 * route leads here.
 */
@Composable
fun MainTopBar(
    modifier: Modifier = Modifier,
    mainTopBarUiState: MainTopBarUiState,
    viewModel: TorreVelViewModel = koinViewModel(),
    communityViewModel: CommunityStateViewModel = koinViewModel(),
    onLogoClick: () -> Unit,
    navigateToPasstival: (String) -> Unit,
    navigateToCommunitySearch: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    navigateToNotification: () -> Unit,
    navigateToCommunityMain: (String) -> Unit,
    navigateToCommunityInvitation: () -> Unit,
    navigateToCreateCommunitySearchArtist: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()
    val uiState by viewModel.uiState.collectAsState()
    val communities = viewModel.communities.collectAsLazyPagingItems()
    // The spinner shows while the view model loads or refreshes, or while the paging list runs its
    // first load or a refresh.
    val isRefreshing = uiState.isLoading || uiState.isRefreshing ||
        communities.loadState.refresh is LoadState.Loading
    CommunityContent(
        modifier = modifier,
        isLoggedIn = uiState.isLoggedIn,
        mainTopBarUiState = mainTopBarUiState,
        onLogoClick = onLogoClick,
        navigateToPasstival = navigateToPasstival,
        navigateToCommunitySearch = navigateToCommunitySearch,
        navigateToMelmeTia = navigateToMelmeTia,
        navigateToNotification = navigateToNotification,
        showBlock = uiState.isBlocked,
        isRefreshing = isRefreshing,
        onRefresh = {
            communities.refresh()
            viewModel.refresh()
        },
        myCommunities = uiState.myCommunities,
        onCheckCommunityState = communityViewModel::checkCommunityAccess,
        myCommunityState = uiState.myCommunityState,
        navigateToCommunityInvitation = navigateToCommunityInvitation,
        evneRen = uiState.selectedArtistFilter,
        sortType = uiState.sortType,
        onFilterClick = viewModel::onFilterClick,
        tags = uiState.tags,
        onTagClick = viewModel::onTagSelect,
        communities = communities,
        onCreateCommunityClick = viewModel::onCreateCommunityClick,
    )
    // Runs once each time this enters the composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchMyCommunities()
    }
    when (uiState.filterSheetState) {
        FilterSheetState.Hidden -> Unit
        FilterSheetState.Visible -> {
            val selectedFilter = uiState.selectedArtistFilter
            // The sheet needs a current selection. With no selection it stays hidden even in the
            // Visible state.
            if (selectedFilter != null) {
                ArtistFilterBottomSheet(
                    options = uiState.artistFilterOptions,
                    selectedFilter = selectedFilter,
                    onShown = viewModel::filterBottomSheetShown,
                    onFilterSelect = viewModel::onFilterSelect,
                )
            }
        }
    }
    when (val creationState = uiState.creationState) {
        CommunityCreationState.SearchArtist -> {
            LaunchedEffect(Unit) {
                // The state is consumed right after navigating, so returning to this screen does
                // not navigate again.
                navigateToCreateCommunitySearchArtist()
                viewModel.onCommunityCreationStateConsumed()
            }
        }
        is CommunityCreationState.Finished -> {
            when (creationState.result) {
                CommunityCreationResult.Created ->
                    CommunityCreatedDialog(viewModel::onCommunityCreationStateConsumed)
                CommunityCreationResult.UnderReview ->
                    CommunityUnderReviewDialog(viewModel::onCommunityCreationStateConsumed)
            }
        }
        else -> Unit
    }
    // Reacts to the state checks started from onCheckCommunityState, sending results to
    // navigateToCommunityMain or handleError.
    CommunityStateHandler(communityViewModel, navigateToCommunityMain, handleError)
    if (uiState.showCommunityOffDialog) {
        CommunityOffDialog(viewModel::communityOffDialogShown)
    }
    val context = LocalContext.current
    // Keyed on the refresh state, so the toast fires once per change. The logged-in flag is read
    // when the effect starts.
    LaunchedEffect(communities.loadState.refresh) {
        val refreshState = communities.loadState.refresh
        if (refreshState is LoadState.Error && !uiState.isLoggedIn) {
            Toast.makeText(context, refreshState.error.message, Toast.LENGTH_SHORT).show()
        }
    }
    // Refresh errors also go to handleError. A logged-out user therefore gets both the toast and
    // this call.
    LaunchedEffect(communities.loadState) {
        (communities.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    // Errors are handled one at a time. Marking the first as handled removes it, and the next
    // error is a new key that starts a new effect.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

@Composable
fun CommunityContent(
    modifier: Modifier = Modifier,
    isLoggedIn: Boolean,
    mainTopBarUiState: MainTopBarUiState,
    onLogoClick: () -> Unit,
    navigateToPasstival: (String) -> Unit,
    navigateToCommunitySearch: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    navigateToNotification: () -> Unit,
    showBlock: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    myCommunities: List<CommunityItem>,
    onCheckCommunityState: (String) -> Unit,
    myCommunityState: MyCommunityState,
    navigateToCommunityInvitation: () -> Unit,
    evneRen: ArtistFilter?,
    sortType: CommunitySortType,
    onFilterClick: () -> Unit,
    tags: List<CommunityTag>,
    onTagClick: (CommunityTag) -> Unit,
    communities: LazyPagingItems<CommunityItem>,
    onCreateCommunityClick: () -> Unit,
) {
    val colors = PodoalTheme.colors
    Box(modifier = modifier.background(colors.background)) {
        Column {
            val listState = rememberLazyListState()
            val passtival = mainTopBarUiState.passtivalIconUiState
            // The other version's home top bar (HomeTopBar's parts), with the community search before its actions.
            AppMainTopBar(scrollIndex = listState.firstVisibleItemIndex, logoUrl = mainTopBarUiState.homeLogoImageUrl, onLogoClick = onLogoClick) {
                DrawableIcon(R.drawable.ic_none_search, Modifier.size(28.dp).clickable(onClick = navigateToCommunitySearch))
                MainTopBarActions(
                    showPasstival = passtival.isIconVisible,
                    passtivalImageUrl = null,
                    isPasstivalActive = passtival.showMessageBadge,
                    isPasstivalNew = passtival.isBadgeVisible,
                    onPasstivalClick = { navigateToPasstival(passtival.id) },
                    onHallOfFameClick = {},
                    showHallOfFame = false,
                    showMelmeTia = mainTopBarUiState.isMelmeTiaIconVisible,
                    onMelmeTiaClick = navigateToMelmeTia,
                    hasNewNotification = mainTopBarUiState.hasNotificationBadge,
                    onNotificationClick = navigateToNotification,
                )
            }
            PullToRefreshContainer(
                modifier = Modifier.fillMaxSize(),
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
            ) {
                CommunityFeed(
                    isLoggedIn,
                    listState,
                    myCommunities,
                    onCheckCommunityState,
                    myCommunityState,
                    navigateToCommunityInvitation,
                    evneRen,
                    sortType,
                    onFilterClick,
                    tags,
                    onTagClick,
                    communities,
                    onCreateCommunityClick,
                )
            }
        }
        // Drawn after the feed inside the same Box, so the banner overlays the bottom of the feed.
        if (showBlock) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.Black)
                    .padding(10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.block_community),
                    color = PodoalTheme.colors.textInverse,
                    textAlign = TextAlign.Center,
                    style = PodoalTheme.typography.body,
                )
            }
        }
    }
}
