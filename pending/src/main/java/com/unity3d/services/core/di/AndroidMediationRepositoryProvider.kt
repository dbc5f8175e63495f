/*
 * Supplies a MediationRepository as AndroidMediationRepository. Its MediationDataSource is read
 * from the registry each time invoke is called rather than when the provider is constructed.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.MediationRepository

internal class AndroidMediationRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> MediationRepository) {
    override fun invoke(): MediationRepository {
        return AndroidMediationRepository(
            
            mediationDataSource = registry.resolveService(ServiceKey("", MediationDataSource::class)) as MediationDataSource,
            
        )
    }
}
