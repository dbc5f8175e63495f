/*
 * Turns the DataStore registered as "gateway_cache.pb" into a ByteStringDataSource by passing it
 * to the module's gatewayCacheDataStore.
 */
package com.unity3d.services.core.di

import a5.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class ServiceProviderInitialize1_32(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    operator override fun invoke(): ByteStringDataSource {
        // A registration of the wrong type fails here with ClassCastException.
        return this.module.gatewayCacheDataStore(this.registry.resolveService(
                ServiceKey("gateway_cache.pb", DataStore::class)) as DataStore)
    }

}
