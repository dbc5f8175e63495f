/*
 * Shows the given Uris as a full-screen horizontal pager with an overlay on top. The overlay holds
 * a "current / total" page counter and a small clickable button. One pager state feeds both the
 * pager and the counter, so swiping updates the counter. A shared scroll flag is passed to every
 * PagerPage so a page can lock swiping.
 */
package app.fling

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.BaseColors
import app.layout.LayoutAlignments
import app.pager.PagerPage
import app.payment.ui.createCardColors
import app.ui4.ClickableSurface
import app.ui.theme.ColorTokens

internal class WithdrawalListContent(
    private val initialPage: Int,
    private val items: List<Uri>,
    private val onClick: () -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(Modifier.fillMaxSize()) {
            // The page count is read from items.size through the lambda, so the pager follows the
            // list length. initialPage matters only on first composition, because the state is
            // remembered.
            val pagerState = rememberPagerState(initialPage) { items.size }
            // Pages may switch off horizontal scrolling through this state
            val scrollEnabled = remember { mutableStateOf(true) }
            // userScrollEnabled reads the state's value, so when a page flips the flag the pager
            // recomposes with swiping switched on or off.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = LayoutAlignments.pagerVertical,
                userScrollEnabled = scrollEnabled.value,
            ) { page ->
                PagerPage(page, items, scrollEnabled)
            }

            // The scaffold padding is applied first, and consumeWindowInsets keeps nested content
            // from applying those insets again. Then a 15dp horizontal and 10dp vertical margin is
            // added inside.
            val padding = Modifier
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues)
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 10.dp)
            // This box is declared after the pager, so it is drawn on top of the pages.
            Box(padding) {
                // currentPage is zero-based, hence the +1. For example, page index 2 of 5 items
                // shows "3 / 5", and an empty list shows "1 / 0".
                Text(
                    text = "${pagerState.currentPage + 1} / ${items.size}",
                    modifier = Modifier.align(LayoutAlignments.counter),
                    color = ColorTokens.overlayContent,
                    style = MaterialTheme.typography.titleMedium,
                )
                // A 24dp surface at the button alignment. Tapping it only calls the onClick passed
                // to the constructor.
                ClickableSurface(
                    onClick = onClick,
                    modifier = Modifier.size(24.dp).align(LayoutAlignments.button),
                    colors = createCardColors(contentColor = BaseColors.buttonContent),
                    content = { PagerButtonIcon() },
                )
            }
        }
    }
}
