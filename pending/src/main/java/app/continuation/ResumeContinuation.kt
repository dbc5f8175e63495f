@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.continuation

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.k_2

/**
 * State of the suspend function `k_2.p0`: the locals it keeps across a suspension,
 * the last result and the state label.
 */
class ResumeContinuation protected constructor() : ContinuationImpl(null) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedText: String? = null

    @JvmField
    var savedLong: Long = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this call as a resumption, and or-ing keeps the state number in the
        // lower bits.
        this.label = this.label or Int.MIN_VALUE
        // The arguments go in as null because the saved locals and the result travel in this
        // object.
        return k_2.p0(null, null, this)
    }
}
