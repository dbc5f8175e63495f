/*
 * Returns a fresh ItemState(0, 0) on each invocation, never a shared one.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda

class NewStateLambda(arity: Int) : Lambda<Any?>(arity), co.a_2<Any?> {
    override fun invoke(): Any? {
        return ItemState(0, 0)
    }
}
