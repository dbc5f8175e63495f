/*
 * Suspend callback that calls refreshTrigger.scrollToPage only when skipDelay is false; otherwise
 * it does nothing.
 */
package app.flow2

import app.pager.PagerLayoutState
import kotlinx.coroutines.CoroutineScope

class RefreshLambda(
    val skipDelay: Boolean,
    val refreshTrigger: PagerLayoutState,
) : SuspendCallback {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!skipDelay) {
            refreshTrigger.scrollToPage()
        }
    }
}
