/*
 * Waits delayMillis, then launches IncrementCounter in the given scope to animate the pager one
 * page forward.
 */
package app.ui.compose2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunchCounter(
    private val delayMillis: Long,
    private val counter: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(this.delayMillis)
        // launch returns at once, so invoke ends without waiting for the scroll.
        scope.launch(block = IncrementCounter(this.counter))
    }
}
