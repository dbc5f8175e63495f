/*
 * Waits 100 ms, animates the list back to its first item, then resets the comments view model
 * state, so the reset comes after the scroll.
 */
package app.comment.report

import app.ui.compose7.LazyScrollState
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class DelayedRefreshCoroutine(
    private val refresher: LazyScrollState,
    private val viewModel: QualaNiaCommentsViewModel
) {
    suspend fun run() {
        delay(100.milliseconds)
        refresher.animateScrollToItem(0)
        viewModel.resetState()
    }
}
