/*
 * Holds the state of suspend function k_2.r0 between suspensions. Each time the coroutine resumes,
 * invokeSuspend stores the value of the incoming result, flags the label and calls k_2.r0 again
 * with this object. The state machine then carries on from the label and the saved fields. The
 * file-level suppression lets the class reach members the Kotlin runtime keeps internal, such as
 * Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.continuation

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.k_2
import model2.Badge

/**
 * State of the suspend function `k_2.r0`: the locals it keeps across a suspension,
 * the last result and the state label.
 */
class FlowCollectionContinuation protected constructor() : ContinuationImpl(null) {
    @JvmField
    var savedOwner: Any? = null

    @JvmField
    var savedBlock: ((Any?, Any?) -> Any?)? = null

    @JvmField
    var savedCollection: Collection<Any?>? = null

    @JvmField
    var savedIterator: Iterator<Any?>? = null

    @JvmField
    var savedText: String? = null

    @JvmField
    var savedBadge: Badge? = null

    @JvmField
    var savedName: String? = null

    @JvmField
    var savedTarget: Collection<Any?>? = null

    @JvmField
    var savedItems: Collection<Any?>? = null

    @JvmField
    var savedLong: Long = 0

    @JvmField
    var savedIndex: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label marks this call as a resumption, by the coroutine
        // state-machine convention; both arguments go in as null and this object is the
        // continuation.
        this.label = this.label or Int.MIN_VALUE
        return k_2.r0(null, null, this)
    }
}
