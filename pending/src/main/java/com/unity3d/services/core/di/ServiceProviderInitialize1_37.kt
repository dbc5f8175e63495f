/*
 * Produces an HttpClient by resolving the registry's HttpClientProvider and calling it inside
 * runBlocking.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient
import mn.runBlocking
import sm.EmptyCoroutineContext

internal class ServiceProviderInitialize1_37(
    private val registry: ServicesRegistry
) : Function0<HttpClient> {
    /**
     * The provider is resolved inside the block, so the lookup also happens on the blocked thread,
     * and a wrongly typed registration fails at the cast.
     */
    operator override fun invoke(): HttpClient {
        // Blocks the calling thread until the provider has built the client
        return runBlocking(EmptyCoroutineContext) {
            (registry.resolveService(
                    ServiceKey("", HttpClientProvider::class)) as HttpClientProvider).invoke()
        }
    }

}
