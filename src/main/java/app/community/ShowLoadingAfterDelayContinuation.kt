/*
 * Scrolls a ScrollState to its end as a reveal animation that runs once. The caller's hasShown
 * flag blocks any repeat.
 */
package app.community

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class ShowLoadingAfterDelayContinuation(
    private val isEnabled: Boolean,
    private val isCompact: Boolean,
    private val listState: ScrollState,
    private val hasShown: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isEnabled || !isCompact || hasShown.value) {
            return
        }
        delay(100.milliseconds)
        // After the 100 ms delay, the tween waits 500 ms and then animates for 600 ms, so the
        // scroll finishes about 1.2 s after invoke.
        listState.animateScrollTo(listState.maxValue, tween(durationMillis = 600, delayMillis = 500))
        hasShown.value = true
    }
}
