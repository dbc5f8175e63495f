/*
 * Lays out the notices screen from NoticesViewModel: a top bar, a keyword field bound to the view
 * model's keyword, and either one search list or a tab row over a pager. Each list collects its
 * own paging flow and reports refresh or append failures through handleError. A tap passes the
 * notice's id to navigateToNoticeDetail.
 */
package notices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.flow.ops.NoticesViewModel
import app.flow.ops.StateUpdateCoroutine
import app.model2.Notice
import app.model2.NoticeCategory
import app.screen.compose.SearchNoResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import search.SearchTextField

/**
 * Tab labels go by position: index n labels NoticeCategory.entries[n], so this order must follow
 * the enum's order.
 */
private val categoryNames = intArrayOf(R.string.notice_category_all, R.string.notice_category_guide, R.string.notice_category_update,
    R.string.notice_category_maintenance, R.string.notice_category_event)

/**
 * The other version's notices (NoticesNavRoute, over NoticesViewModel's state): the keyword
 * field, a tab and page per notice category, the keyword's results in their place while it is not empty; a tap hands the notice's id on.
 */
@Composable
internal fun NoticesScreen(
    viewModel: NoticesViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToNoticeDetail: (Long) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Collection is lifecycle-aware, so the state stops updating while the screen is below
    // started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.notices)) }, onNavigationClick = onNavigationClick)
        // Each edit goes to setKeyword, and the field shows state.keyword back, so the view model
        // owns the text.
        SearchTextField(Modifier.padding(16.dp), value = state.keyword, placeholder = stringResource(R.string.notice_search_hint),
            onValueChange = viewModel::setKeyword)
        // The search list replaces the tabs and the pager, which then leave composition. The
        // remembered pager state goes with them, so clearing the keyword shows the first page
        // again.
        if (state.keyword.isNotEmpty()) {
            NoticeList(viewModel.notices, navigateToNoticeDetail, handleError)
        } else {
            // There is one page per category entry.
            val pagerState = rememberPagerState { NoticeCategory.entries.size }
            val scope = rememberCoroutineScope()
            // The tab row follows the pager's current page, and a tab tap runs
            // StateUpdateCoroutine in this screen's scope.
            TabRow(selectedTabIndex = pagerState.currentPage) {
                NoticeCategory.entries.forEachIndexed { index, category ->
                    Tab(selected = pagerState.currentPage == index, onClick = { scope.launch { StateUpdateCoroutine(pagerState, category) } },
                        text = { Text(stringResource(categoryNames[index])) })
                }
            }
            // Each page looks up its category's flow, and a category missing from noticesMap shows
            // an empty flow instead of failing.
            HorizontalPager(pagerState) { page ->
                @Suppress("UNCHECKED_CAST")
                NoticeList(state.noticesMap[NoticeCategory.entries[page]] as Flow<PagingData<Notice>>? ?: emptyFlow(), navigateToNoticeDetail, handleError)
            }
        }
    }
}

/** A page of notices, each row its title and publish date; an empty list shows no results, a failed load is handed on. */
@Composable
private fun NoticeList(notices: Flow<PagingData<Notice>>, onClick: (Long) -> Unit, handleError: (Throwable) -> Unit) {
    val items: LazyPagingItems<Notice> = notices.collectAsLazyPagingItems()
    // Keyed on both load states, so it reruns on each change; a refresh error is reported in
    // preference to an append error.
    LaunchedEffect(items.loadState.refresh, items.loadState.append) {
        (items.loadState.refresh as? LoadState.Error ?: items.loadState.append as? LoadState.Error)?.let { handleError(it.error) }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // The no-results item appears only once a refresh has finished with zero items, not while
        // loading or after an error.
        if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) item { SearchNoResults() }
        // Unloaded placeholders come back null and draw nothing.
        items(count = items.itemCount) { index ->
            items[index]?.let { notice ->
                Column(Modifier.fillMaxWidth().clickable { onClick(notice.id) }.padding(16.dp)) {
                    Text(notice.title, style = MaterialTheme.typography.titleMedium)
                    // The date is printed in its toString form, not a formatted one.
                    Text(notice.publishDateTime.toString())
                }
            }
        }
    }
}
