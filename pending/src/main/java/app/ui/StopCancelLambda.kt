/*
 * Zero-argument action that calls onStop on the target for modes 0 and 2 and onCancel for any
 * other mode.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class StopCancelLambda(
    val target: MutableStateFlow,
    val mode: Int,
) : Lambda<Any?>(0), () -> Any? {

    override operator fun invoke(): Any {
        val a = Unit
        when (this.mode) {
            0, 2 -> this.target.onStop()
            else -> this.target.onCancel()
        }
        return a
    }
}
