/*
 * Frame callback that passes the frame time and a fixed speed to its owner, skipping frames while
 * the owner is paused.
 */
package app.lambda

internal class FrameRateCallback(
    val owner: FrameAnimator,
    val speed: Float
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        if (!owner.isPaused()) {
            owner.onFrame(
                frameTime / 1L,
                speed
            )
        }
    }
}
