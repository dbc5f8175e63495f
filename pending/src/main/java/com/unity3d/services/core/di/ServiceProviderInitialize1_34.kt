/*
 * Builds the TopicsService through the module's topicsService from a Context and an
 * ISDKDispatchers, both resolved from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitialize1_34(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<TopicsService> {
    operator override fun invoke(): TopicsService {
        // Both dependencies are resolved again on each invoke, in argument order, and a mismatched
        // registration throws at its cast.
        return this.module.topicsService(this.registry.resolveService(
                ServiceKey("", Context::class)) as Context, this.registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers)
    }

}
