package app.cheering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.model.RewardMarker
import app.screen.compose.VoteItem
import app.ui.theme.AppTheme
import app.vote.model.GridItem
import app.vote.model.GridSpec as GridLayout
import app.vote.model.VoteRankingItem
import components.VoteDetailTopBar
import kr.landebex.solroro.R

/**
 * The vote detail's content under its pull to refresh: the top bar drawn
 * over a grid of [viewType]'s columns (GridSpec) or over a list, each with [header] first and then the ranking; a keyword
 * that matches no candidate shows the empty row instead. Nothing is drawn until the vote has loaded ([isLoaded]).
 */
@Composable
fun VoteDetailContent(
    isLoaded: Boolean,
    modifier: Modifier = Modifier,
    status: RewardMarker?,
    viewType: GridItem,
    image: String?,
    navigateToArtist: (Long) -> Unit,
    onLinkClick: (String) -> Unit,
    onCandidateClick: (VoteRankingItem) -> Unit,
    onNavigationClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onSharingClick: () -> Unit,
    onTimerFinish: () -> Unit,
    rankingItems: List<VoteRankingItem>,
    searchKeyword: String = "",
    header: @Composable () -> Unit,
) {
    if (!isLoaded) return
    val showEmpty = searchKeyword.isNotEmpty() && rankingItems.isEmpty()
    Column(modifier = modifier.statusBarsPadding().background(AppTheme.colors.background), verticalArrangement = Arrangement.Top) {
        // weight(1f) gives the scrolling area the height left over.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (viewType is GridLayout) {
                val gridState = rememberLazyGridState()
                // The bar turns solid once the header has scrolled away, or at once with no image under it.
                VoteDetailTopBar(Modifier.zIndex(10f), status, image == null || gridState.firstVisibleItemIndex > 0,
                    onNavigationClick, onCommentsClick, onSharingClick, onTimerFinish)
                LazyVerticalGrid(
                    columns = GridCells.Fixed(viewType.columnCount),
                    modifier = Modifier.matchParentSize(),
                    state = gridState,
                    contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    item(key = "header", span = { GridItemSpan(maxLineSpan) }) { header() }
                    if (showEmpty) {
                        item(span = { GridItemSpan(maxLineSpan) }) { EmptyRankingItem() }
                    } else {
                        itemsIndexed(rankingItems, key = { _, item -> item.id }) { _, item ->
                            VoteItem(Modifier.padding(horizontal = 16.dp), status, searchKeyword, item, onCandidateClick,
                                { onThumbnailClick(item, navigateToArtist, onLinkClick) })
                        }
                    }
                }
            } else {
                // Remembered inside its branch: switching between grid and list drops the other's scroll position.
                val lazyListState = rememberLazyListState()
                VoteDetailTopBar(Modifier.zIndex(10f), status, image == null || lazyListState.firstVisibleItemIndex > 0,
                    onNavigationClick, onCommentsClick, onSharingClick, onTimerFinish)
                LazyColumn(
                    modifier = Modifier.matchParentSize(),
                    state = lazyListState,
                    contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                ) {
                    // The list's header keeps an 8dp gap under it.
                    item(key = "header") {
                        header()
                        Spacer(Modifier.height(8.dp))
                    }
                    if (showEmpty) {
                        item { EmptyRankingItem() }
                    } else {
                        itemsIndexed(rankingItems, key = { _, item -> item.id }) { _, item ->
                            VoteItem(Modifier.padding(horizontal = 16.dp), status, searchKeyword, item, onCandidateClick,
                                { onThumbnailClick(item, navigateToArtist, onLinkClick) })
                        }
                    }
                }
            }
        }
    }
}

/** A candidate's picture: its link when it has one, else its artist's page. */
private fun onThumbnailClick(item: VoteRankingItem, navigateToArtist: (Long) -> Unit, onLinkClick: (String) -> Unit) {
    val link = item.link
    if (link is app.model.App) onLinkClick(link.uri) else item.artistId.toLongOrNull()?.let(navigateToArtist)
}

@Composable
private fun EmptyRankingItem() {
    Box(Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.search_no_results), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body2)
    }
}
