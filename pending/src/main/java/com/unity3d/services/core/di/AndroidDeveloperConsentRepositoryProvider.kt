/*
 * Supplies a DeveloperConsentRepository as AndroidDeveloperConsentRepository, backed by a
 * DeveloperConsentDataSource fetched from the registry on each invoke. The provider itself keeps
 * only the registry reference and stores no result.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository

internal class AndroidDeveloperConsentRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> DeveloperConsentRepository) {
    override fun invoke(): DeveloperConsentRepository {
        return AndroidDeveloperConsentRepository(
            
            dataSource = registry.resolveService(ServiceKey("", DeveloperConsentDataSource::class)) as DeveloperConsentDataSource,
            
        )
    }
}
