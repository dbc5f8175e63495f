/*
 * Builds a DataStore by resolving a Context, the Dispatcher named "io_dispatcher" and the GlInfo
 * named "glinfo" from the registry and passing them to the module's three-argument
 * glInfoDataStore.
 */
package com.unity3d.services.core.di

import a5.DataStore
import a5.GlInfo
import android.content.Context
import mn.Dispatcher

internal class ServiceProviderInitialize1_21(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore> {
    operator override fun invoke(): DataStore {
        // Each cast throws ClassCastException if the registry returns another type.
        return this.module.glInfoDataStore(this.registry.resolveService(
                ServiceKey("", Context::class)) as Context, this.registry.resolveService(
                ServiceKey("io_dispatcher", Dispatcher::class)) as Dispatcher, this.registry.resolveService(
                ServiceKey("glinfo", GlInfo::class)) as GlInfo)
    }

}
