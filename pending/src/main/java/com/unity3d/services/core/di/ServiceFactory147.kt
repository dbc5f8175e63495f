/*
 * Creates a ConfigFileFromLocalStorage on each invoke, giving it the ISDKDispatchers service that
 * the registry resolves by type, cast to that interface.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage

internal class ServiceFactory147(private val registry: ServicesRegistry) : a_2<ConfigFileFromLocalStorage> {

    override fun invoke(): ConfigFileFromLocalStorage =
        ConfigFileFromLocalStorage(
            sdkDispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        )
}
