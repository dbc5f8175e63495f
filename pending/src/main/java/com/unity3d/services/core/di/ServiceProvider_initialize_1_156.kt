/*
 * Factory for InitializeStateReset whose only input, ISDKDispatchers, is read from the registry
 * when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_156(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateReset>(0), Function0<InitializeStateReset> {

    override fun invoke(): InitializeStateReset {
        // A new InitializeStateReset is built per call. A lookup result of the wrong type throws
        // at the cast.
        return InitializeStateReset(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
        )
    }

}
