/*
 * Turns the DataStore registered under "privacy.pb" into a ByteStringDataSource through
 * UnityAdsModule.privacyDataStore.
 */
package com.unity3d.services.core.di

import a5.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_16(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<ByteStringDataSource>(0), Function0<ByteStringDataSource> {

    override fun invoke(): ByteStringDataSource {
        // This overload takes a single DataStore, unlike the two-argument form that builds a
        // DataStore. The name string must match the key under which that DataStore was registered.
        return moduleInstance.privacyDataStore(
            (registry.resolveService(ServiceKey("privacy.pb", DataStore::class)) as DataStore),
        )
    }

}
