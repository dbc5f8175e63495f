/*
 * Declares a continuation that exposes its coroutine context and is resumed with a Result.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext

internal interface Continuation2<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Result<T>)
}
