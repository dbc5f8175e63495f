/*
 * Returns the module's defaultNativeConfiguration, a NativeConfiguration message built without any
 * registry lookups or other services.
 */
package com.unity3d.services.core.di

import gatewayprotocol.v1.NativeConfigurationOuterClass

internal class ServiceProviderInitialize1_31(
    private val module: UnityAdsModule
) : Function0<NativeConfigurationOuterClass.NativeConfiguration> {
    operator override fun invoke(): NativeConfigurationOuterClass.NativeConfiguration {
        return this.module.defaultNativeConfiguration()
    }

}
