/*
 * Suspend block that animates the alpha animatable held by the given Window2 toward a target
 * value, and does nothing while that animatable is null.
 */
package app.ui7

import kr.landebex.solroro.core.designsystem.component.reversedSwitchSpec
import kr.landebex.solroro.core.designsystem.component.switchSpec
import kotlinx.coroutines.CoroutineScope

class AlphaAnimCoroutine(
    private val state: Window2,
    private val targetAlpha: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animation = state.alphaAnimatable
        if (animation != null) {
            val target = targetAlpha
            // The reversed flag of the state chooses which of the two shared switch specs drives
            // the animation.
            val spec =
                if (state.reversed) reversedSwitchSpec else switchSpec
            animation.animateTo(target, spec)
        }
    }
}
