/*
 * Animates the owner's animatable to the target size using the slide owner's animation spec,
 * suspending until that animation stops.
 */
package app.animation

import animationcore.AnimationStopReason
import units.SizeValue

class ChangeSizeCoroutine(
    private val owner: AnimatableOwner,
    private val targetSize: Long,
    private val state: SlideOwner
) {
    suspend fun run() {
        val result = owner.animatable.animateTo(SizeValue(targetSize), state.animationSpec)
        if (result.endReason == AnimationStopReason.Finished) {
            state.javaClass
        }
    }
}
