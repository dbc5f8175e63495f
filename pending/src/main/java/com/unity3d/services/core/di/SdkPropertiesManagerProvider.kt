/*
 * Supplies an SDKPropertiesManager as a new AndroidSDKPropertiesManager each time it is invoked,
 * without consulting the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager

internal object SdkPropertiesManagerProvider : () -> SDKPropertiesManager {
    override fun invoke(): SDKPropertiesManager {
        return AndroidSDKPropertiesManager()
    }
}
