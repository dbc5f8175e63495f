/*
 * Wraps one call to repository.prefetch in a two-state coroutine body. Label 0 starts the prefetch
 * and either returns the suspension marker or falls through; label 1 handles the resume. Both
 * paths end by returning Unit.
 */
package app.ui.goods

import app.coroutines.CameraSessionState
import app.coroutines2.Continuation2
import app.payment.ui.CoroutineScope
import app.common.ui.throwIfResultFailed
import app.intrinsics.CoroutineSingletons
import app.continuations.SuspendLambda

class PrefetchCoroutine(
    private val repository: CameraSessionState,
    completion: Continuation2<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<*>?, Any?> {
    private var label = 0

    override fun create(
        value: Any,
        completion: Continuation2<*>?,
    ): Continuation2<*> = PrefetchCoroutine(repository, completion)

    /**
     * Each invoke builds a fresh instance through create, so label starts at 0. The captured
     * repository is shared, but no progress carries over from earlier runs.
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation2<*>?,
    ): Any? = (create(p1, p2) as PrefetchCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwIfResultFailed(value)
                label = 1
                // Returning the marker tells the caller the work continues later. Any other return
                // means prefetch finished at once and the body completes now.
                if (repository.prefetch(this) == coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> {
                throwIfResultFailed(value)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
