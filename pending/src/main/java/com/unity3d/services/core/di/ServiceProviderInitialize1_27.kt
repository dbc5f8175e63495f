/*
 * Produces an AsyncTokenStorage by resolving a TokenStorage and an SDKMetricsSender from the
 * registry and handing both to the module's asyncTokenStorage.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ServiceProviderInitialize1_27(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<AsyncTokenStorage> {
    operator override fun invoke(): AsyncTokenStorage {
        // TokenStorage is resolved before SDKMetricsSender, and either cast throws
        // ClassCastException on a wrongly typed registration.
        return this.module.asyncTokenStorage(this.registry.resolveService(
                ServiceKey("", TokenStorage::class)) as TokenStorage, this.registry.resolveService(
                ServiceKey("", SDKMetricsSender::class)) as SDKMetricsSender)
    }

}
