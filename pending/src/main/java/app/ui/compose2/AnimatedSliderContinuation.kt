/*
 * Holds the saved state of a suspended settleSwipeOffset call. Each resume records the result,
 * flags the label and re-enters settleSwipeOffset with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import app.anim.MotionSpec
import app.checkout.ui.settleSwipeOffset
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.u_2

class AnimatedSliderContinuation protected constructor() : ContinuationImpl(null) {
    var stateHolder: Any? = null
    var motionSpec: MotionSpec? = null
    var valueRef: u_2? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        return settleSwipeOffset(null, 0f, null, null, this)
    }
}
