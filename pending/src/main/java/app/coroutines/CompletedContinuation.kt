/*
 * Holds a continuation result, compared by value, with an optional cancel handler, cancellation
 * callback, idempotent-resume value and cancellation cause.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

data class CompletedContinuation(
    val result: Any?,
    val cancelHandler: CancelHandler? = null,
    val onCancellation: Function3<Throwable, Any?, CoroutineContext, Unit>? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
)
