/*
 * Click handler that starts a one-page pager scroll in the given coroutine scope, with the
 * direction chosen by kind. Each call launches a new coroutine and returns at once, without
 * waiting for the animation to finish.
 */
package composables

import app.ui.compose2.InfiniteListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0 pages back, any other value pages forward.
class ScrollAction(
    private val scope: CoroutineScope,
    private val scrollState: InfiniteListState,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch(block = ScrollToPreviousPage(scrollState))
            else -> scope.launch(block = ScrollToNextPage(scrollState))
        }
    }
}
