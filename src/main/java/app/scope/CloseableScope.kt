/*
 * Coroutine scope that is also AutoCloseable. Closing it cancels the Job in its context, if there
 * is one, with no cause.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(override val coroutineContext: CoroutineContext) : CoroutineScope,
  AutoCloseable {
  override fun close() {
    coroutineContext.cancel(null)
  }
}
