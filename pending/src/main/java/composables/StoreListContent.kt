/*
 * Draws one of two list composables from a single set of arguments. The same items and the same
 * composable slot go to whichever list is shown, under that list's own parameter name.
 */
package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.AppUtils
import viewfinder.ViewFinder

// kind 0 shows the slide list, any other value the banner list.
class StoreListContent(
    private val modifier: Modifier,
    private val items: List<Any?>,
    private val fixedSize: @Composable (() -> Unit),
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // kind is fixed at construction, so showing the other list needs a new instance.
        when (kind) {
            0 -> ViewFinder.SlideList(
                modifier = modifier,
                slides = items,
                notice = fixedSize,
            )
            else -> AppUtils.PackageBannerList(
                modifier = modifier,
                slides = items,
                onBack = fixedSize,
            )
        }
    }
}
