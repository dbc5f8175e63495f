/*
 * Supplies a DataStore by passing UnityAdsModule.privacyDataStore two registry entries: the
 * Context and the CoroutineDispatcher stored under "io_dispatcher".
 */
package com.unity3d.services.core.di

import a5.DataStore
import android.content.Context
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mn.CoroutineDispatcher

internal class ServiceProvider_initialize_1_15(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<DataStore>(0), Function0<DataStore> {

    override fun invoke(): DataStore {
        // The name in the key chooses among several CoroutineDispatcher entries
        // ("default_dispatcher" and "main_dispatcher" are resolved elsewhere), so this call gets
        // the "io_dispatcher" one.
        return moduleInstance.privacyDataStore(
            (registry.resolveService(ServiceKey("", Context::class)) as Context),
            (registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
        )
    }

}
