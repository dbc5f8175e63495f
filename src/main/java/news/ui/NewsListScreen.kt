/*
 * Shows a paged news list whose title comes from the view model's UI state and whose rows come
 * from its paging flow. The refresh load state drives both the pull-to-refresh spinner and the
 * error report. A row tap turns the article into its id as a string.
 */
package news.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.model3.NewsType
import app.network.model.NetworkNewsItem
import kotlinx.coroutines.flow.Flow
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout
import theme.AppTheme

/**
 * The other version's news list (NewsListNavRoute; SolroroNavHostBuilder's RouteScreenContent(newsListBack,
 * newsItemAction, handleError, 19)): back, the list's title by its type, the articles under pull to refresh;
 * a tap hands the article's id on, a failed load goes to [handleError].
 */
@Composable
fun NewsListScreen(
    onBack: () -> Unit,
    onNewsClick: (String) -> Unit,
    handleError: (Throwable) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NewsListViewModel = koinViewModel(),
) {
    // Recomposes whenever the view model's UI state changes, which can switch the title.
    val state by viewModel.uiStateFlow.collectAsState()
    // The paging flow is read as items of Any, and each row is cast back to NetworkNewsItem on
    // tap. A refresh error starts a LaunchedEffect keyed on that error object, so each new error
    // is reported once.
    @Suppress("UNCHECKED_CAST")
    val items = (viewModel.pagingFlow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    (items.loadState.refresh as? LoadState.Error)?.let { LaunchedEffect(it) { handleError(it.error) } }
    Column(modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.goods_back)) }
            // This when is used as a value, so it must name every NewsType, and a new type will
            // not compile until it gets a title here.
            val title = when (state.newsType) {
                NewsType.Podo -> R.string.Jar_Operate_Speed_Setting
                NewsType.PodoIn -> R.string.news_special_title
                NewsType.Normal -> R.string.Jar_Song_SelectiveCache
            }
            Text(stringResource(title), style = AppTheme.typography.title)
        }
        // The spinner shows while a refresh is loading, and pulling calls items.refresh to reload
        // the paging data.
        PullRefreshLayout(Modifier.fillMaxSize(), items.loadState.refresh is LoadState.Loading, items::refresh,
            content = PullRefreshContent(items, { onNewsClick((it as NetworkNewsItem).id.toString()) }, 0).content)
    }
}
