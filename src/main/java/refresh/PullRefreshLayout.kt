/*
 * Wraps content in a Material 3 pull-to-refresh box whose indicator can be pushed down by a top
 * padding. The refreshing flag is owned by the caller: the box only reports pulls through
 * onRefresh and shows the spinner while isRefreshing is true.
 */
package refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Pull to refresh over [content]: a pull calls [onRefresh]; the indicator shows below [indicatorTopPadding] while [isRefreshing]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshLayout(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    indicatorTopPadding: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // One state object drives both the box's pull gesture and the custom indicator, so the two
    // must share it.
    val state = rememberPullToRefreshState()
    // Passing indicator replaces the default one. TopCenter puts it at the box's top edge before
    // the padding moves it down.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter).padding(top = indicatorTopPadding),
            )
        },
        content = content,
    )
}
