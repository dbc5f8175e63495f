/*
 * Places Material 3's pull-to-refresh indicator at the top center of a box and colors it from the
 * app palette. The holder class keeps the padding, the pull state and the refreshing flag, so
 * Content can be called later inside any Box. Content is a BoxScope extension, and that receiver
 * is what makes align available.
 */
package app.ui7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import theme.LocalAppColors

/** Content of a pull-to-refresh box: the indicator at the top center, moved down by [topPadding]. */
@OptIn(ExperimentalMaterial3Api::class)
class PullRefreshIndicator(
    private val topPadding: Dp,
    private val state: PullToRefreshState,
    private val refreshing: Boolean,
) {
    @Composable
    fun BoxScope.Content() {
        val pixelPalette = LocalAppColors.current
        // While refreshing is true the indicator shows its ongoing refresh animation; otherwise
        // its appearance follows the pull progress in state.
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = refreshing,
            modifier = Modifier
                .padding(top = topPadding)
                .align(Alignment.TopCenter),
            containerColor = pixelPalette.indicatorColor,
            color = pixelPalette.indicatorBackground,
        )
    }
}
