/*
 * Stacks two fixed news sections above a paged normal-news list that fills the remaining height,
 * all inside one pull-to-refresh box. The spinner follows isNormalNewsLoading only. Every tap
 * reports a news id as a string through onNewsClick, and each section title calls its own
 * callback.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.network.model.NetworkNewsItem
import kr.landebex.solroro.R
import news.ui.PullRefreshContent
import theme.AppTheme

/**
 * The home's news tab: the favourite artists' news and the PodoIn news, each under a section title that opens its
 * list, then the normal news, paged (the news list's own content); a pull refreshes them all.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun NewsTabPage(
    isNormalNewsLoading: Boolean,
    favoriteArtistNews: List<NetworkNewsItem>,
    podoInNews: List<NetworkNewsItem>,
    normalNews: LazyPagingItems<Any>,
    onNewTabPageRefresh: () -> Unit,
    onNewsClick: (String) -> Unit,
    onFavoriteArtistSectionClick: () -> Unit,
    onNewsSectionClick: () -> Unit,
) {
    PullToRefreshBox(isRefreshing = isNormalNewsLoading, onRefresh = onNewTabPageRefresh, modifier = Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // This section hides itself completely when favoriteArtistNews is empty.
            NewsSection(stringResource(R.string.news_favor_title), favoriteArtistNews, onFavoriteArtistSectionClick, onNewsClick)
            NewsSection(stringResource(R.string.home_news_podo_in), podoInNews, onNewsSectionClick, onNewsClick)
            // weight(1f) gives the paged list whatever height the two sections leave; the Column
            // does not scroll, so long sections shrink the list.
            androidx.compose.foundation.layout.Box(Modifier.weight(1f)) {
                // Each paged item is cast to NetworkNewsItem, so the paging source must yield only
                // that type; any other type throws a ClassCastException on tap.
                PullRefreshContent(normalNews, { onNewsClick((it as NetworkNewsItem).id.toString()) }, 0).content(this)
            }
        }
    }
}

@Composable
private fun NewsSection(title: String, news: List<NetworkNewsItem>, onSectionClick: () -> Unit, onNewsClick: (String) -> Unit) {
    // An empty list draws nothing, not even the title button.
    if (news.isEmpty()) return
    TextButton(onClick = onSectionClick) { Text(title, style = AppTheme.typography.title) }
    news.forEach {
        // The id is turned into a string, so it matches what the paged list reports.
        Text(it.title, Modifier.fillMaxWidth().clickable { onNewsClick(it.id.toString()) }.padding(horizontal = 16.dp, vertical = 6.dp))
    }
}
