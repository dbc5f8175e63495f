/*
 * Bundles the four collaborators and the endpoint string into one EndpointConfigBlock, applies it
 * to the request object, then passes that request to the client and returns the client's result.
 */
package app.device

import endpoints.EndpointConfigBlock

import handlers.AdWebViewClient
import app.loader.ClockProvider
import app.loader.StateHolder

import kotlinx.coroutines.CoroutineScope

import policy.MultiRoleHolder

import requestsetup.applyConfig

internal suspend fun CoroutineScope.DispatchCoroutine(
  requestUrl: pm.d_2,
  client: km.b1_2,
  encoder: ClockProvider,
  decoder: AdWebViewClient,
  serializer: StateHolder,
  retryPolicy: MultiRoleHolder,
  endpoint: String
): Any? {
  val config = EndpointConfigBlock(encoder, decoder, serializer, retryPolicy, endpoint)
  // The config is applied before the client call so that the client receives the already
  // configured request.
  requestUrl.applyConfig(config)
  return client.a(requestUrl)
}
