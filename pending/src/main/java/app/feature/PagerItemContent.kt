/*
 * Builds composable content lambdas: one shows a zoomable image for each pager page, the other
 * shows pager tabs and reports only real toggles.
 */
package app.feature

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home.StickyHeaderItem
import app.home.showPagerTabs
import app.pager.LoopPagerScope
import app.vote.ui2.showZoomableImage

/** Content lambdas for the looping image pager and the list's sticky header. */
object PagerItemContent {
    fun page(
        items: ArrayList<Uri>,
        markdownSource: Boolean,
        enabled: (Any?) -> Unit,
    ): @Composable LoopPagerScope.(Int) -> Unit = { page ->
        showZoomableImage(image = items[page], enabled = markdownSource, onAction = enabled)
    }

    fun stickyHeader(
        item: StickyHeaderItem,
        markdownSource: Boolean,
        enabled: () -> Unit,
    ): @Composable LazyItemScope.(Int) -> Unit = {
        showPagerTabs(null, item, markdownSource, { value: Boolean -> if (value != markdownSource) enabled() })
    }
}
