/*
 * Provides a one-argument function object that casts its argument to GraphicsLayerScope in case 0
 * or to FlagState otherwise, and returns Unit. The two companion instances cover the two cases.
 */
package app.compose.ui

import kotlin.jvm.internal.Lambda

class ResultHandlerLambda(
    arity: Int, private val caseIndex: Int
) : Lambda<Unit>(arity), Function1<Any, Unit> {

    /**
     * An argument of the wrong type throws ClassCastException at the cast; apart from that the
     * call has no effect.
     */
    override fun invoke(any: Any) = when (caseIndex) {
        0 -> {
            (any as GraphicsLayerScope)
            Unit
        }

        else -> {
            (any as FlagState)
            Unit
        }
    }

    companion object {
        val firstInstance = ResultHandlerLambda(1, 0)

        val secondInstance = ResultHandlerLambda(1, 1)
    }
}
