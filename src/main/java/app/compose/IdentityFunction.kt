/*
 * Returns every argument unchanged, null included. The companion instance lets callers share one
 * object instead of allocating a new one.
 */
package app.compose

import kotlin.jvm.internal.Lambda

/**
 * Returns its argument unchanged.
 */
class IdentityFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return obj
    }

    companion object {
        @JvmField
        val instance: IdentityFunction = IdentityFunction()
    }
}
