package app.catalog

import kotlinx.coroutines.CoroutineScope

class WarmUpLambda(
  private val scrollState: k0.b0_2,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The scope argument is ignored; only scrollState and 0 are passed.
    k0.b0_2.f(scrollState, 0)
  }
}
