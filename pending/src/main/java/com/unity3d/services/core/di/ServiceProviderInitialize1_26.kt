/*
 * Builds a DataStore through the module's webViewConfigurationDataStore from the registry's
 * Context and its Dispatcher named "io_dispatcher".
 */
package com.unity3d.services.core.di

import a5.DataStore
import android.content.Context
import mn.Dispatcher

internal class ServiceProviderInitialize1_26(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore> {
    operator override fun invoke(): DataStore {
        // Both lookups happen on every invoke, so this factory calls the module again each time,
        // and a mismatched type fails at the cast.
        return this.module.webViewConfigurationDataStore(this.registry.resolveService(
                ServiceKey("", Context::class)) as Context, this.registry.resolveService(
                ServiceKey("io_dispatcher", Dispatcher::class)) as Dispatcher)
    }

}
