/*
 * Turns the value stored by OnAwaitRegistration into the await result: a CompletedExceptionally
 * rethrows its cause, and anything else is returned as is.
 */
package app.coroutines

import kotlin.jvm.internal.FunctionReferenceImpl

object OnAwaitProcessResult : FunctionReferenceImpl(
    3,
    Job::class.java,
    "onAwaitInternalProcessResFunc",
    "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
    0
), Function3<Job, Any?, Any?, Any?> {
    override fun invoke(p1: Job, p2: Any?, p3: Any?): Any? {
        if (p3 is CompletedExceptionally) {
            throw p3.cause
        }
        return p3
    }
}
