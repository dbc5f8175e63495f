/*
 * Produces a VolumeChangeMonitor through the module's volumeChangeMonitor, fed with the
 * VolumeChange resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor

internal class ServiceProviderInitialize1_28(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<VolumeChangeMonitor> {
    operator override fun invoke(): VolumeChangeMonitor {
        // The VolumeChange is looked up on every invoke, and the cast fails if its registration
        // has another type.
        return this.module.volumeChangeMonitor(this.registry.resolveService(
                ServiceKey("", VolumeChange::class)) as VolumeChange)
    }

}
