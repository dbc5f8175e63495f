/*
 * Factory for InitializeStateCreate whose only dependency, ISDKDispatchers, comes from the
 * registry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_152(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateCreate>(0), Function0<InitializeStateCreate> {

    override fun invoke(): InitializeStateCreate {
        // Each call constructs a new object. Nothing here caches it, so any reuse depends on how
        // the registry stores this factory's result.
        return InitializeStateCreate(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
        )
    }

}
