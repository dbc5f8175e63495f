/*
 * Turns the DataStore registered as "iap_transaction.pb" into a ByteStringDataSource through the
 * module's one-argument iapTransactionDataStore, unlike the two-argument form that creates a
 * DataStore.
 */
package com.unity3d.services.core.di

import a5.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class ServiceProviderInitialize1_25(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    operator override fun invoke(): ByteStringDataSource {
        return this.module.iapTransactionDataStore(this.registry.resolveService(
                ServiceKey("iap_transaction.pb", DataStore::class)) as DataStore)
    }

}
