package app.ui.games

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The iterator of buildIterator: its block runs up to each [yield], one value at a time, when the next value is
 * asked for; the block's end ends the iteration. It is also the block's completion.
 */
class GeneratorIterator<T> : Iterator<T>, Continuation<Unit> {
    /** Where the block goes on from; null once it has ended. */
    var nextStep: Continuation<Unit>? = null
    private var next: T? = null
    private var ready = false

    override val context: CoroutineContext get() = EmptyCoroutineContext

    /** Hands [value] to the iterator and waits until the value after it is asked for. */
    suspend fun yield(value: T) {
        next = value
        ready = true
        suspendCoroutineUninterceptedOrReturn<Unit> { nextStep = it; COROUTINE_SUSPENDED }
    }

    override fun hasNext(): Boolean {
        while (!ready) nextStep?.also { nextStep = null; it.resumeWith(Result.success(Unit)) } ?: return false
        return true
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        @Suppress("UNCHECKED_CAST")
        return next as T
    }

    override fun resumeWith(result: Result<Unit>) {
        nextStep = null
        result.getOrThrow()
    }
}
