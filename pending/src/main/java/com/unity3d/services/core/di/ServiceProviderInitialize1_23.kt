/*
 * Builds a DataStore through the module's universalRequestDataStore from the registry's Context
 * and its Dispatcher named "io_dispatcher".
 */
package com.unity3d.services.core.di

import a5.DataStore
import android.content.Context
import mn.Dispatcher

internal class ServiceProviderInitialize1_23(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore> {
    operator override fun invoke(): DataStore {
        // The lookups and the module call run again on every invoke, and a mismatched registration
        // fails at the cast.
        return this.module.universalRequestDataStore(this.registry.resolveService(
                ServiceKey("", Context::class)) as Context, this.registry.resolveService(
                ServiceKey("io_dispatcher", Dispatcher::class)) as Dispatcher)
    }

}
