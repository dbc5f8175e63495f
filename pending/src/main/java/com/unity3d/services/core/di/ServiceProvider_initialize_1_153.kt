/*
 * Factory for InitializeStateError that resolves ISDKDispatchers from the registry and wraps it in
 * a new state object on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_153(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateError>(0), Function0<InitializeStateError> {

    override fun invoke(): InitializeStateError {
        // The cast to ISDKDispatchers throws if the registry returns some other type for this key,
        // so no state object is built in that case.
        return InitializeStateError(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
        )
    }

}
