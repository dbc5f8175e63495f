/*
 * Runs the community search screen on two view models. navigator holds the keyword, the two fixed
 * lists, the paged search results, one-shot events and queued errors; viewModel checks access to a
 * chosen community, and ResultContent acts on its result. The screen refreshes once when it first
 * appears and forwards paging and state errors to handleError. A one-shot event or error is
 * cleared only after it has been handled.
 */
package b00

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.communityresult.ResultContent
import app.createdialog.CreateUnavailableDialog
import app.home.SearchCommunityEvent
import app.home.SearchCommunityViewModel
import app.limitdialog.CreateLimitDialog
import app.pagestate.CommunityViewModel
import communitysearch.SearchCommunityComposables
import community.CommunityItem
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout
import searchcontent.SearchCommunityContent
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import theme.DividerColor
import theme.LocalAppColors
import theme.LocalAppTypography

// The other version's community search (its community tab's search) over its Koin view model
// (app.home.SearchCommunityViewModel).

/** Renders the community search screen composable. */
@Composable
fun communitySearchScreen(
    modifier: Modifier = Modifier,
    navigator: SearchCommunityViewModel = koinViewModel(),
    viewModel: CommunityViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToCommunityMain: (String) -> Unit,
    navigateToCreateCommunitySearchArtist: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect(StatusBarColors.default, false)
    val uiState by navigator.uiState.collectAsStateWithLifecycle()
    val communities = navigator.communities.collectAsLazyPagingItems()
    // Without a keyword both lists load again; with one, the search results reload from their first page.
    val onRefresh: () -> Unit = remember(navigator, communities) {
        { if (navigator.uiState.value.keyword.isEmpty()) navigator.refreshLists() else communities.refresh() }
    }
    // The refresh indicator shows while the view model is refreshing or while the paged results
    // load their first page. The keyword change, the community access check (given a community id)
    // and the create button are wired through the parameters named here.
    searchResultContent(
        modifier = modifier,
        enabled = uiState.isRefreshing || communities.loadState.refresh is LoadState.Loading,
        name = uiState.keyword,
        list = uiState.myArtistCommunities,
        list2 = uiState.popularCommunities,
        state = communities,
        onNavigationClick = onNavigationClick,
        onClick = onRefresh,
        onLongClick = navigator::onKeywordChange,
        onSelect = viewModel::checkCommunityAccess,
        onDismiss = navigator::onCreateCommunityClick,
    )
    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition,
    // so the first load follows the same rule as a pull to refresh.
    LaunchedEffect(Unit) {
        onRefresh()
    }
    // Placed after the content, the loading indicator is drawn over it.
    if (uiState.showLoading) {
        LoadingIndicator()
    }
    // Navigation happens inside an effect so it runs once rather than on every recomposition, and
    // clearEvent then stops it from repeating. Each dialog stays shown until its dismissal clears
    // the event.
    when (uiState.event) {
        SearchCommunityEvent.NavigateToCreateCommunity -> LaunchedEffect(Unit) {
            navigateToCreateCommunitySearchArtist()
            navigator.clearEvent()
        }
        SearchCommunityEvent.ShowLimitPopup -> CreateLimitDialog(navigator::clearEvent)
        SearchCommunityEvent.ShowNoticePopup -> CreateUnavailableDialog(navigator::clearEvent)
        SearchCommunityEvent.None -> Unit
    }
    ResultContent(viewModel, navigateToCommunityMain, handleError)
    // Runs again on every change of load state, but it reports only a failed refresh; errors from
    // appending later pages are not passed on.
    LaunchedEffect(communities.loadState) {
        (communities.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    // Errors are handled one at a time, oldest first. consumeError removes the handled one, so the
    // next becomes first, and its new key starts the effect again.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            navigator.consumeError(error)
        }
    }
}

/** Renders the search result content composable. */
@Composable
fun searchResultContent(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    name: String,
    list: List<CommunityItem>,
    list2: List<CommunityItem>,
    state: LazyPagingItems<CommunityItem>,
    onNavigationClick: () -> Unit,
    onClick: () -> Unit,
    onLongClick: (String) -> Unit,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Lays out the app bar above the pull-to-refresh area on the theme background, filling the
    // screen.
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background, RectangleShape)) {
        SolroroTopAppBar(title = SearchCommunityComposables.title, onNavigationClick = onNavigationClick)
        PullRefreshLayout(isRefreshing = enabled, onRefresh = onClick) {
            // Arguments are passed by position: keyword, keyword change, my-artist communities,
            // create click, community select, popular communities, paged results.
            SearchCommunityContent(name, onLongClick, list, onDismiss, onSelect, list2, state)
        }
    }
}

/** Composable function that renders the section title UI. */
@Composable
fun sectionTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    // A 16sp title with 14dp of space and a divider below it, inset 16dp on both sides.
    Column(modifier.padding(horizontal = 16.dp)) {
        Text(text = text, fontSize = 16.sp, style = LocalAppTypography.current.title)
        Spacer(Modifier.height(14.dp))
        HorizontalDivider(color = DividerColor)
    }
}
