/*
 * Builds a DataStore through the module's iapTransactionDataStore from the registry's Context and
 * its Dispatcher named "io_dispatcher".
 */
package com.unity3d.services.core.di

import a5.DataStore
import android.content.Context
import mn.Dispatcher

internal class ServiceProviderInitialize1_24(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore> {
    operator override fun invoke(): DataStore {
        // Arguments are resolved left to right on every invoke, and a registration of the wrong
        // type fails at its cast.
        return this.module.iapTransactionDataStore(this.registry.resolveService(
                ServiceKey("", Context::class)) as Context, this.registry.resolveService(
                ServiceKey("io_dispatcher", Dispatcher::class)) as Dispatcher)
    }

}
