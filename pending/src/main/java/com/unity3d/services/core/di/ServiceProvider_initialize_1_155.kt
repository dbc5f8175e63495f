/*
 * Assembles InitializeStateLoadWeb from three registry entries: the shared ISDKDispatchers, an
 * InitializeStateNetworkError step and an HttpClient.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_155(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateLoadWeb>(0), Function0<InitializeStateLoadWeb> {

    override fun invoke(): InitializeStateLoadWeb {
        // Unlike the single-argument state factories, this one also needs the HttpClient. The
        // network-error step it receives is the same registry type that the config loader factory
        // resolves. The three lookups run in the order listed.
        return InitializeStateLoadWeb(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
            (registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)) as InitializeStateNetworkError),
            (registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient),
        )
    }

}
