/*
 * Provides a shared no-argument function that simply returns Unit.
 */
package app.action

import kotlin.jvm.internal.Lambda

class UnitLambda : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda()
    }
}
