/*
 * Factory for InitializeStateLoadCache that takes the registry's ISDKDispatchers entry each time
 * it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_154(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateLoadCache>(0), Function0<InitializeStateLoadCache> {

    override fun invoke(): InitializeStateLoadCache {
        // This follows the same single-dispatcher pattern as the create, error, reset and complete
        // state factories. Each call yields a separate InitializeStateLoadCache.
        return InitializeStateLoadCache(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
        )
    }

}
