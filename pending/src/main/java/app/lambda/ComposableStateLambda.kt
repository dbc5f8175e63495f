/*
 * Composable forwarder that hands content to its owner, calling animateTo for kind 0 and
 * updateTarget for every other kind.
 */
package app.lambda

import androidx.compose.runtime.Composable

internal class ComposableStateLambda(
    val owner: FrameAnimator,
    val content: Any?,
    val changedFlags: Int,
    val kind: Int
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> owner.animateTo(content)
            else -> owner.updateTarget(content)
        }
    }
}
