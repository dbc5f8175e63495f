/*
 * A lambda with no arguments that returns c() of state. Every selector value takes the same path,
 * so selector never changes the result.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

class StateProbe(
    @JvmField val state: z.g0_2,
    @JvmField val selector: Int,
) : Lambda<Boolean>(0), () -> Boolean {

    fun probe(): Boolean {
        return when (selector) {
            0 -> state.c()
            1 -> state.c()
            else -> state.c()
        }
    }

    override fun invoke(): Boolean {
        return when (selector) {
            0 -> probe()
            1 -> probe()
            else -> probe()
        }
    }
}
