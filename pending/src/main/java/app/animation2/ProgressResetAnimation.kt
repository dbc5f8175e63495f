/*
 * Animates the progress state toward the continuation's current value, and skips the animation
 * entirely when that value is exactly zero.
 */
package app.animation2

import animation.SpecFactory
import compose.runtime.internal.FetchTokensContinuation
import motion.animateTo
import state.ProgressState

class ProgressResetAnimation(
    private val animatable: ProgressState,
    private val progress: FetchTokensContinuation
) {
    suspend fun run() {
        if (progress.value != 0f) {
            animatable.animateTo(progress.value, SpecFactory.createFloatSpec())
        }
    }
}
