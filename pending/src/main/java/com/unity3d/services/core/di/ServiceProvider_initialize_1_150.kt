/*
 * Builds InitializeStateConfig from two registry entries: the shared ISDKDispatchers and an
 * InitializeStateConfigWithLoader. A sibling factory builds that loader from a network-error
 * state, token storage and a metrics sender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_150(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateConfig>(0), Function0<InitializeStateConfig> {

    override fun invoke(): InitializeStateConfig {
        // The dispatcher is resolved before the loader because arguments are evaluated left to
        // right. A cast failure on either lookup throws before the constructor runs.
        return InitializeStateConfig(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
            (registry.resolveService(ServiceKey("", InitializeStateConfigWithLoader::class)) as InitializeStateConfigWithLoader),
        )
    }

}
