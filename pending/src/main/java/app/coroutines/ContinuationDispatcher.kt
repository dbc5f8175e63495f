/*
 * Base for dispatchers that sit in a coroutine context under the ContinuationInterceptor key, with
 * subclasses supplying dispatch. get and minusKey accept both the plain interceptor key and any
 * ContextKey whose topmost key is that interceptor, and in that case safeCast decides the typed
 * match. As a result, a lookup and a removal agree on whether this element is present.
 * limitedParallelism checks the count through DispatchSupport and wraps this dispatcher in a
 * LimitedDispatcher.
 */
package app.coroutines

import app.coroutines3.DispatchSupport
import app.coroutines3.LimitedDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

abstract class ContinuationDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    final override fun <E : Element> get(key: Key<E>): E? {
        if (key is ContextKey<*>) {
            val key1 = this.key
            // this.key is ContinuationInterceptor, so dispatcherKey matches through its
            // topmostKey, which is built on that base key, and its safeCast returns this
            // dispatcher; a ContextKey on any other base key returns null.
            if (key1 === key || key.topmostKey === key1) {
                val f = key.safeCast(this) as E?
                if (f != null) {
                    return f
                }
            }
        } else if (ContinuationInterceptor === key) {
            return this as E
        }
        return null
    }

    open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DispatchSupport.dispatchYield(this, context, block)
    }

    final override fun minusKey(key: Key<*>): CoroutineContext {
        if (key is ContextKey<*>) {
            val key1 = this.key
            if (key1 !== key && key.topmostKey !== key1) {
                return this
            }
            if (key.safeCast(this) == null) {
                return this
            }
        } else if (ContinuationInterceptor !== key) {
            return this
        }
        return EmptyCoroutineContext
    }

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Only dispatchers that implement MainCoroutineMarker report false here.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is MainCoroutineMarker
    }

    open fun limitedParallelism(parallelism: Int): ContinuationDispatcher {
        DispatchSupport.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    override fun toString(): String {
        return this::class.java.simpleName + "@" + CoroutineBuilders.hexAddress(this)
    }

    companion object {
        val dispatcherKey: ContextKey<ContinuationDispatcher> =
            ContextKey(ContinuationInterceptor, { it as? ContinuationDispatcher })
    }
}
