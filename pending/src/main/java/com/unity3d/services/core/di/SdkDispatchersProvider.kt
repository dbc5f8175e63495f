/*
 * Delegates to the module instance's sdkDispatchers() on every invoke instead of using the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

internal class SdkDispatchersProvider(private val moduleInstance: UnityAdsModule) : () -> ISDKDispatchers {
    override fun invoke(): ISDKDispatchers {
        return moduleInstance.sdkDispatchers()
    }
}
