/*
 * Waits on the Main dispatcher through awaitFirst, passes the result to ScopeRunner.run, and calls
 * onComplete only when that run yields false and the manager has no selection layout.
 */
package textselection

import e0.FetchContinuation
import e0.ScopeRunner
import i2.RalveNoAmounts
import i2.Dispatcher2
import i2.DispatcherType

class SelectionStartCoroutine(
    val manager: SelectionManager,
    val onComplete: () -> Unit
) {
    suspend fun start(scope: Dispatcher2) {
        val completion = FetchContinuation.awaitFirst(scope, DispatcherType.Main) as RalveNoAmounts
        val result = ScopeRunner.run(scope, completion, DispatcherType.Initial)

        // The result must be a Boolean, or the cast throws.
        if (result as Boolean || manager.selectionLayout() != null) {
            return
        } else {
            onComplete.invoke()
        }
    }
}
