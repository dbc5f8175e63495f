/*
 * Builds the notices screen from NoticeSearchViewModel: a title bar and a keyword field above a
 * category tab row and pager. While the keyword is not empty, the keyword's paged results are
 * stacked over the pager. Category pages read plain lists from the state's noticesMap, while
 * search results come from one paging flow collected at the top. The screen reports refresh
 * failures and the results report append failures, and every row tap passes the notice's id to
 * navigateToPunchNoticeDetail.
 */
package noticesearch

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.punch2.PunchNotice
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import network.punch.model.NoticeCategory
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout
import search.SearchTextField
import statusbar.SetStatusBarColor
import theme.AppTheme as PodoTheme

// The crowdfunding notices (PunchNoticesNavRoute), over NoticeSearchViewModel.

/** The notices screen: a keyword's results over the category pager; back with a keyword clears it. */
@Composable
fun NoticeSearchScreen(
    modifier: Modifier = Modifier,
    viewModel: NoticeSearchViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToPunchNoticeDetail: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SetStatusBarColor()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Collected here rather than in the results, so loaded pages survive the results leaving
    // composition and coming back.
    val pagingItems = viewModel.pagingFlow.collectAsLazyPagingItems()
    NoticeSearchContent(
        modifier = modifier,
        keyword = uiState.keyword,
        noticesMap = uiState.noticesMap,
        pagingItems = pagingItems,
        onNavigationClick = onNavigationClick,
        onKeywordChange = viewModel::onKeywordChange,
        onItemClick = navigateToPunchNoticeDetail,
        onError = handleError,
    )
    // The handler is active only while a keyword exists; with an empty keyword, back passes on to
    // other handlers.
    BackHandler(enabled = uiState.keyword.isNotEmpty()) { viewModel.onKeywordChange("") }
    // Keyed on the whole load state, so it reruns on any change, and refresh errors are reported
    // even while the results are hidden.
    LaunchedEffect(pagingItems.loadState) {
        val refresh = pagingItems.loadState.refresh
        if (refresh is LoadState.Error) handleError(refresh.error)
    }
}

/** The title bar, the keyword field, and a page per notice category; a keyword lays its results over the pager. */
@Composable
fun NoticeSearchContent(
    modifier: Modifier = Modifier,
    keyword: String,
    noticesMap: Map<*, *>,
    pagingItems: LazyPagingItems<PunchNotice>,
    onNavigationClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onItemClick: (String) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Paints the theme's background behind the whole screen.
    Column(modifier = modifier.background(PodoTheme.colors.background)) {
        SolroroTopAppBar(
            title = { Text(text = stringResource(R.string.notices)) },
            onNavigationClick = onNavigationClick,
        )
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Keyword edits go straight to onKeywordChange, and the field shows whatever the
            // caller passes back.
            SearchTextField(
                Modifier.padding(horizontal = 16.dp).padding(top = 20.dp, bottom = 10.dp),
                keyword,
                placeholder = stringResource(R.string.notice_search_hint),
                onValueChange = onKeywordChange,
            )
            // The Box stacks the results over the pager, so the pager keeps its page while a
            // keyword is shown.
            Box {
                Column {
                    // The page count comes from the network model's NoticeCategory entries, which
                    // also key noticesMap.
                    val pagerState = rememberPagerState { NoticeCategory.entries.size }
                    NoticeCategoryTabs(pagerState)
                    // A category missing from noticesMap gives null, which NoticeList shows as an
                    // empty list.
                    HorizontalPager(pagerState) { page ->
                        @Suppress("UNCHECKED_CAST")
                        NoticeList(noticesMap[NoticeCategory.entries[page]] as List<PunchNotice>?, onItemClick)
                    }
                }
                // Any character, whitespace included, brings up the results; they take the pager's touches.
                if (keyword.isNotEmpty()) {
                    // The pointer loop never ends on its own; it stops only when the results leave
                    // composition as the keyword empties.
                    NoticeSearchResults(
                        modifier = Modifier.fillMaxSize().pointerInput(Unit) { awaitPointerEventScope { while (true) awaitPointerEvent().changes.forEach { it.consume() } } },
                        keyword = keyword,
                        pagingItems = pagingItems,
                        onItemClick = onItemClick,
                        onError = onError,
                    )
                }
            }
        }
    }
}

/** The keyword's results under a pull-to-refresh; a failed next page goes to onError. */
@Composable
fun NoticeSearchResults(
    modifier: Modifier = Modifier,
    keyword: String,
    pagingItems: LazyPagingItems<PunchNotice>,
    onItemClick: (String) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Only append errors are reported here, because refresh errors go through NoticeSearchScreen.
    LaunchedEffect(pagingItems.loadState) {
        val append = pagingItems.loadState.append
        if (append is LoadState.Error) onError(append.error)
    }
    // The spinner follows the refresh load state, and a pull refreshes the same paging items the
    // screen holds.
    PullRefreshLayout(
        isRefreshing = pagingItems.loadState.refresh is LoadState.Loading,
        onRefresh = { pagingItems.refresh() },
    ) {
        // The modifier, including any pointer handling, lands on the list inside the refresh
        // layout.
        LazyColumn(modifier = modifier.background(PodoTheme.colors.background)) {
            // Null placeholders for unloaded items draw nothing.
            items(count = pagingItems.itemCount) { index ->
                pagingItems[index]?.let { NoticeRow(it, onItemClick) }
            }
        }
    }
}

/** A tab per notice category; a tap scrolls the pager to its page. */
@Composable
private fun NoticeCategoryTabs(pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    // The selected tab follows the pager's current page, so swiping also moves the selection.
    TabRow(selectedTabIndex = pagerState.currentPage) {
        // Tabs show the enum constant's name directly, not a string resource.
        NoticeCategory.entries.forEachIndexed { index, category ->
            Tab(selected = pagerState.currentPage == index, onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(category.name) })
        }
    }
}

/**
 * Shows one category page as a lazy list of the given notices, and a null list shows as empty.
 */
@Composable
private fun NoticeList(notices: List<PunchNotice>?, onItemClick: (String) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        // Ids key the rows, so a list with a repeated id makes LazyColumn throw.
        items(notices.orEmpty(), key = { it.id }) { NoticeRow(it, onItemClick) }
    }
}

/** A notice's title and publish date; a tap hands its id on. */
@Composable
private fun NoticeRow(notice: PunchNotice, onItemClick: (String) -> Unit) {
    // The click area covers the padding, since clickable comes before padding.
    Column(Modifier.fillMaxWidth().clickable { onItemClick(notice.id) }.padding(16.dp)) {
        Text(notice.title, style = MaterialTheme.typography.titleMedium)
        // The date is shown in its toString form.
        Text(notice.publishDateTime.toString())
    }
}
