/*
 * When invoked, it jumps the given list back to its first item without animation; the scope
 * argument is unused.
 */
package app.catalog

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class WarmUpLambda(
  private val scrollState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    scrollState.scrollToItem(0)
  }
}
