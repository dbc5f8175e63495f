/*
 * A property reference whose get() dispatches on kind over the bound receiver. Kinds 0 to 3 read a
 * q2's value, kind 4 reads the receiver class's simple name, and any other kind reads u1.j_2's
 * f.H0().
 */
package app.callbacks

import compose.runtime.internal.q2
import kotlin.jvm.internal.PropertyReference0Impl

class ReceiverPropertyAccessor : PropertyReference0Impl {
    val kind: Int

    constructor(
        flags: Int,
        kind: Int,
        owner: Class<*>?,
        receiver: Any?,
        name: String?,
        signature: String?,
    ) : super(receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun get(): Any? {
        when (this.kind) {
            0 -> return (receiver as q2<*>).value
            1 -> return (receiver as q2<*>).value
            2 -> return (receiver as q2<*>).value
            3 -> return (receiver as q2<*>).value
            // Throws NullPointerException for a null receiver.
            4 -> return receiver!!.javaClass.simpleName
            else -> return (receiver as u1.j_2).f.H0()
        }
    }
}
