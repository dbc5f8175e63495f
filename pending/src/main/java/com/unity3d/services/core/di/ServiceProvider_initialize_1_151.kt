/*
 * Builds InitializeStateConfigWithLoader from four registry lookups: the dispatchers, an
 * InitializeStateNetworkError step, TokenStorage and SDKMetricsSender. InitializeStateConfig's
 * factory asks the registry for this loader type.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_151(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateConfigWithLoader>(0), Function0<InitializeStateConfigWithLoader> {

    override fun invoke(): InitializeStateConfigWithLoader {
        // InitializeStateNetworkError is also resolved by the InitializeStateLoadWeb factory.
        // Whether both receive the same instance is decided by the registry, not here.
        return InitializeStateConfigWithLoader(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
            (registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)) as InitializeStateNetworkError),
            (registry.resolveService(ServiceKey("", TokenStorage::class)) as TokenStorage),
            (registry.resolveService(ServiceKey("", SDKMetricsSender::class)) as SDKMetricsSender),
        )
    }

}
