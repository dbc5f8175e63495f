/*
 * Factory for InitializeStateComplete that looks up its only dependency, ISDKDispatchers, in the
 * registry each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_149(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateComplete>(0), Function0<InitializeStateComplete> {

    override fun invoke(): InitializeStateComplete {
        // A new InitializeStateComplete is built on every call. The cast throws if the registry
        // returns anything other than ISDKDispatchers.
        return InitializeStateComplete(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
        )
    }

}
