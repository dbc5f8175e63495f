/*
 * Animates the pager to the target category's ordinal, so the page order must match the enum
 * declaration order.
 */
package app.flow.ops

import androidx.compose.foundation.pager.PagerState
import app.model2.NoticeCategory

suspend fun StateUpdateCoroutine(pagerState: PagerState, target: NoticeCategory) {
    pagerState.animateScrollToPage(target.ordinal)
}
