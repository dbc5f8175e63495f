/*
 * Exposes a q.d_2 as a zero-argument property reference named value, whose get() returns its c(),
 * read fresh on each call.
 */
package app.textformat

import kotlin.jvm.internal.PropertyReference0Impl

class StateValueAccessor(receiver: q.d_2) :
    PropertyReference0Impl(receiver, q.d_2::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    override fun get(): Any? = (receiver as q.d_2).c()
}
