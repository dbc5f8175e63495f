/*
 * Provides a shared zero-arity instance for callers that need a Function0 producing null; other
 * arities can be built through the constructor.
 */
package ui.util

import kotlin.jvm.internal.Lambda

/**
 * Function that always returns null.
 */
class NullProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val instance = NullProvider(0)
    }
}
