/*
 * Scrolls the comment list back to its first item and then clears the comments view model's event.
 */
package galnenor.notice.comments

import androidx.compose.foundation.lazy.LazyListState
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel

internal suspend fun refreshDelayJob(scrollState: LazyListState, viewModel: QualaNiaNoticeCommentsViewModel) {
    scrollState.animateScrollToItem(0)
    // animateScrollToItem suspends until the scroll ends, so the event is cleared only afterwards.
    viewModel.clearEvent()
}
