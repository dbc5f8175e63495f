package app.catalog

import kotlinx.coroutines.CoroutineScope

class IdleRefreshLambda(
  private val scrollState: k0.b0_2,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Identical to WarmUpLambda; the scope argument is unused here.
    k0.b0_2.f(scrollState, 0)
  }
}
