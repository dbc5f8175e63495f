package app.compose

import app.lambda.FrameAnimator

// Kind 0 reports whether the animator is or will be visible; any other kind yields its longest duration.
class StateLambda(
    val owner: FrameAnimator,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val current = owner.currentState()
                // This is also true while the animator is still entering, because a Visible target
                // counts.
                current == ChangeNickInfo2.Visible || owner.targetState() == ChangeNickInfo2.Visible
            }
            else -> {
                // Longest item duration seeds the max over animator totals; if both lists are
                // empty the result is 0.
                owner.animators.fold(owner.items.fold(0L) { acc, item -> maxOf(acc, item.animation().duration) }) { acc, item ->
                    maxOf(acc, (item.totalDuration.value as Number).toLong())
                }
            }
        }
    }
}
