/*
 * Hides the highlight by clearing visibleFlag, then animates blinkAnimation to 1 over 300 ms and
 * returns that result.
 */
package app.compose.start

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class ResetHighlightFlag(
    private val blinkAnimation: Animatable2,
    private val visibleFlag: MutableState<Boolean>,
) {
    suspend fun run(): Any {
        visibleFlag.value = false
        return blinkAnimation.animateTo(
            1f,
            tween<Float>(durationMillis = 300)
        )

    }
}
