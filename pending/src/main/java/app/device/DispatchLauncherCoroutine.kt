/*
 * Runs DispatchCoroutine under withContext on the given dispatcher, so the configuration and the
 * client call execute there while the caller suspends until the result returns.
 */
package app.device

import handlers.AdWebViewClient
import app.loader.ClockProvider
import app.loader.StateHolder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import policy.MultiRoleHolder

internal suspend fun DispatchLauncherCoroutine(
  dispatcher: CoroutineDispatcher,
  client: km.b1_2,
  requestUrl: pm.d_2,
  encoder: ClockProvider,
  decoder: AdWebViewClient,
  serializer: StateHolder,
  retryPolicy: MultiRoleHolder,
  endpoint: String
): Any? {
  return withContext(dispatcher) {
     // Client and requestUrl swap order here, because DispatchCoroutine takes requestUrl first.
     DispatchCoroutine(
       requestUrl,
       client,
       encoder,
       decoder,
       serializer, retryPolicy,
       endpoint
     )
  }
}
