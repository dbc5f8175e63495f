/*
 * Supplies the body for a pull-to-refresh box around the paged news list. For variants 0 and 1 it
 * shows an icon message when there are no items. Otherwise it shows a full-size LazyColumn, padded
 * for the navigation bar, whose items come from NewsListContent with the same variant number. Any
 * other variant hands everything to com.bumptech.glide.e.
 */
package news.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R

/** プル更新領域の中身。空なら案内表示、あれば一覧を表示する。 */
class PullRefreshContent(
    private val items: LazyPagingItems<Any>,
    private val onItemClick: (Any) -> Unit,
    private val variant: Int,
) {
    val content: @Composable BoxScope.() -> Unit = {
        when (variant) {
            0 -> {
                // The list state is remembered before the empty check, so it persists while the
                // content flips between the message and the list.
                val listState = rememberLazyListState()
                if (items.itemCount == 0) {
                    // The message box fills the space and scrolls vertically, so the empty view
                    // still takes scroll gestures.
                    Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        MessageWithIcon(
                            Modifier.fillMaxWidth().padding(top = 120.dp),
                            R.drawable.img_none_news,
                            stringResource(R.string.empty_news),
                        )
                    }
                } else {
                    // remember keyed on items and onItemClick keeps one NewsListContent until
                    // either changes, so recompositions do not rebuild the item definitions.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                        content = remember(items, onItemClick) { NewsListContent(items, onItemClick, 0) },
                    )
                }
            }
            // Same layout as variant 0, but the empty case shows the popular-post image with a
            // failure message and a try-again string.
            1 -> {
                val listState = rememberLazyListState()
                if (items.itemCount == 0) {
                    Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        MessageWithIcon(
                            Modifier.fillMaxWidth().padding(top = 120.dp),
                            R.drawable.img_none_popular_post,
                            stringResource(R.string.fail_popular_post),
                            stringResource(R.string.try_again),
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                        content = remember(items, onItemClick) { NewsListContent(items, onItemClick, 1) },
                    )
                }
            }
            else -> com.bumptech.glide.e(Modifier.fillMaxSize(), items, onItemClick)
        }
    }
}
