package app.compose

import kotlin.jvm.internal.Lambda

/**
 * Callbacks around a transition state; [caseIndex] selects the lambda. Case 0 tells whether
 * a value differs from the state's current value, the others build the effect's dispose result.
 */
class DisposableEffectLambda(
    val state: q.p1_2,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun createEffectResult(scope: k0.s0_2): k0.r0_2 {
        // Only case 1 passes 0 to q.q1_2; every other case passes 1.
        return when (caseIndex) {
            1 -> q.q1_2(state, 0)
            else -> q.q1_2(state, 1)
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // The comparison uses equals, so a null p1 differs unless state.d() is also null.
            0 -> p1 != state.d()
            1 -> createEffectResult(p1 as k0.s0_2)
            else -> createEffectResult(p1 as k0.s0_2)
        }
    }
}
