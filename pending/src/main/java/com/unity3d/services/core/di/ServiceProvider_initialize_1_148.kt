/*
 * Builds the InitializeSDK task by taking its nine collaborators from a ServicesRegistry: the
 * ISDKDispatchers, a ConfigFileFromLocalStorage and seven InitializeState steps. The registry is
 * stored when this object is created, but it is only read when invoke runs, so each lookup
 * reflects what the registry holds at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 0 and Function0 lets this be used wherever a no-argument factory
 * returning InitializeSDK is expected.
 */
internal class ServiceProvider_initialize_1_148(
    private val registry: ServicesRegistry
) : Lambda<InitializeSDK>(0), Function0<InitializeSDK> {

    override fun invoke(): InitializeSDK {
        // Arguments are matched by position and Kotlin evaluates them left to right, so the
        // registry is queried in the listed order. Any reordering must still follow the
        // constructor's parameter order. A result that is not of the cast type throws here instead
        // of reaching the constructor.
        return InitializeSDK(
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
            (registry.resolveService(ServiceKey("", ConfigFileFromLocalStorage::class)) as ConfigFileFromLocalStorage),
            (registry.resolveService(ServiceKey("", InitializeStateReset::class)) as InitializeStateReset),
            (registry.resolveService(ServiceKey("", InitializeStateError::class)) as InitializeStateError),
            (registry.resolveService(ServiceKey("", InitializeStateConfig::class)) as InitializeStateConfig),
            (registry.resolveService(ServiceKey("", InitializeStateCreate::class)) as InitializeStateCreate),
            (registry.resolveService(ServiceKey("", InitializeStateLoadCache::class)) as InitializeStateLoadCache),
            (registry.resolveService(ServiceKey("", InitializeStateLoadWeb::class)) as InitializeStateLoadWeb),
            (registry.resolveService(ServiceKey("", InitializeStateComplete::class)) as InitializeStateComplete),
        )
    }

}
