/*
 * Draws loading indicators for a paged list, and an integer index picks one of several styles.
 * Every style reads the LazyPagingItems load state: index 0 and index 7 react to refresh, and
 * every other index reacts to append. Some styles animate in and out with AnimatedVisibility,
 * while others simply skip composing when nothing is loading. Because the load state is read while
 * composing, the indicator recomposes as paging moves between loading and idle.
 */
package app.community

import app.ui.theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Holds the paging items to watch and the index that chooses the indicator style; both are fixed
 * for the life of the instance.
 */
internal class FilterItemContent(
    private val pagingItems: LazyPagingItems<*>,
    private val index: Int,
) {
    /**
     * Must be called from composable code; it composes at most one indicator, picked by index.
     */
    @Composable
    operator fun invoke() {
        when (this@FilterItemContent.index) {
        0 -> {
            // A full-width bar that expands while the initial load or a refresh is running and
            // shrinks away once it ends, on the theme background so it covers the content below.
            AnimatedVisibility(
                visible = this@FilterItemContent.pagingItems.loadState.refresh is LoadState.Loading,
                modifier = Modifier.background(AppTheme.colors.background),
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
        1 -> {
            // The same full-width bar as index 0, but it follows append, so it shows while the
            // next page loads.
            AnimatedVisibility(
                visible = this@FilterItemContent.pagingItems.loadState.append is LoadState.Loading,
                modifier = Modifier.background(AppTheme.colors.background),
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
        2 -> {
            // An unstyled spinner that fades in and out while a page is appended; index 4 behaves
            // the same way.
            AnimatedVisibility(visible = this@FilterItemContent.pagingItems.loadState.append is LoadState.Loading) {
                CircularProgressIndicator()
            }
        }
        3 -> {
            // A small themed spinner centred in the full width with 10dp of space above it; it
            // appears and disappears without animation.
            if (this@FilterItemContent.pagingItems.loadState.append is LoadState.Loading) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = AppTheme.colors.primary,
                        strokeWidth = 3.dp,
                        strokeCap = StrokeCap.Round,
                    )
                }
            }
        }
        4 -> {
            AnimatedVisibility(visible = this@FilterItemContent.pagingItems.loadState.append is LoadState.Loading) {
                CircularProgressIndicator()
            }
        }
        // Indices 5 and 6 match index 3 except that there is no top padding.
        5, 6 -> {
            if (this@FilterItemContent.pagingItems.loadState.append is LoadState.Loading) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = AppTheme.colors.primary,
                        strokeWidth = 3.dp,
                        strokeCap = StrokeCap.Round,
                    )
                }
            }
        }
        7 -> {
            // Unlike the other spinners, this one follows refresh, so it shows during the first
            // load rather than while later pages are added.
            AnimatedVisibility(visible = this@FilterItemContent.pagingItems.loadState.refresh is LoadState.Loading) {
                CircularProgressIndicator()
            }
        }
        else -> {
            // Indices above 7 and negative indices end up here, with the same unpadded themed
            // spinner as 5 and 6.
            if (this@FilterItemContent.pagingItems.loadState.append is LoadState.Loading) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = AppTheme.colors.primary,
                        strokeWidth = 3.dp,
                        strokeCap = StrokeCap.Round,
                    )
                }
            }
        }
    }
}
}
