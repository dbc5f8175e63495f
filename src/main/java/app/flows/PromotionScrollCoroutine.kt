/*
 * Scrolls with a low-stiffness spring to the offset in positionSource, truncated to whole pixels,
 * so 120.9 becomes 120.
 */
package app.flows

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.FloatState

internal class PromotionScrollCoroutine(private val scroller: ScrollState, private val positionSource: FloatState) {
    suspend operator fun invoke() {
        val idx = positionSource.floatValue.toInt()
        scroller.animateScrollTo(idx, spring(stiffness = 200f))
    }
}
