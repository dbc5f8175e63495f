/*
 * Turns the DataStore registered as "glinfo.pb" into a ByteStringDataSource through the module's
 * one-argument glInfoDataStore, not the three-argument overload that builds a DataStore.
 */
package com.unity3d.services.core.di

import a5.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class ServiceProviderInitialize1_22(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    operator override fun invoke(): ByteStringDataSource {
        return this.module.glInfoDataStore(this.registry.resolveService(
                ServiceKey("glinfo.pb", DataStore::class)) as DataStore)
    }

}
