package app.actions

import app.coroutines.m0_2
import app.sets.i1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a clear-value coroutine over [source] and [stateHolder] in [scope].
 * Case 0 launches [ClearValueCoroutine]. Every other case launches
 * [ClearValueCoroutineB].
 *
 * @param scope the scope the coroutine is launched in.
 * @param source the object whose suspending `b()` is awaited.
 * @param stateHolder the value holder cleared to `null` first.
 */
class LaunchClearLambda(
    val scope: CoroutineScope,
    val source: m0_2,
    val stateHolder: i1_2,
    val caseIndex: Int,
) : () -> Unit {
    /**
     * Each call launches a fresh coroutine and returns without waiting for it to finish.
     */
    override fun invoke() {
        // Case 0 and every other case run identical steps; only the launched class differs.
        when (caseIndex) {
            0 -> {
                scope.launch(block = ClearValueCoroutine(source, stateHolder))
            }
            else -> {
                scope.launch(block = ClearValueCoroutineB(source, stateHolder))
            }
        }
    }
}
