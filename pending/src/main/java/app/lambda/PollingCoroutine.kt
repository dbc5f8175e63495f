/*
 * Runs polling steps forever and shares a float flag with each step through a FloatRef. Whenever a
 * step leaves the flag at 0, a PollingTick-based flow and a ResumeCondition are handed to I0
 * before the next step.
 */
package app.lambda

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun PollingCoroutine(
    stateHolder: MutableState<*>,
    owner: ContentRenderer,
    scope: CoroutineScope
) {

    // Handed to PollingStep and checked after every step
    val state = Ref.FloatRef()
    // Starts at 1, so the tick branch is skipped until a step sets the flag to 0.
    state.element = 1.0f

    while (true) {
        nu.a_2.f2(PollingStep(stateHolder, owner, state, scope, 1))

        if (state.element == 0.0f) {
            val flow = lu.a_2.A0(PollingTick(scope, 0))
            nu.a_2.I0(flow, ResumeCondition(null))
        }
    }
}
