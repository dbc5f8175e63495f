/*
 * Typed context key whose topmostKey follows nested ContextKeys down to their first plain base
 * key.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

class ContextKey<B : CoroutineContext.Element>(
    baseKey: CoroutineContext.Key<*>,
    val safeCast: (CoroutineContext.Element) -> B?
) : CoroutineContext.Key<B> {
    val topmostKey: CoroutineContext.Key<*> = if (baseKey is ContextKey<*>) baseKey.topmostKey else baseKey
}
