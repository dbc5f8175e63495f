/*
 * Suspend block that animates the Window2 scroll animatable toward a target value, and does
 * nothing while that animatable is null.
 */
package app.ui7

import kr.landebex.solroro.core.designsystem.component.reversedSwitchSpec
import kr.landebex.solroro.core.designsystem.component.switchSpec
import kotlinx.coroutines.CoroutineScope

class ShadowAnimCoroutine(
    private val state: Window2,
    private val targetAlpha: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animation = state.scrollAnimatable
        if (animation != null) {
            val target = targetAlpha
            // The reversed flag of the state chooses which of the two shared switch specs is used.
            val spec =
                if (state.reversed) reversedSwitchSpec else switchSpec
            animation.animateTo(target, spec)
        }
    }
}
