/*
 * Supplies a LegacyUserConsentRepository as AndroidLegacyUserConsentRepository, over a
 * LegacyUserConsentDataSource resolved from the registry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository

internal class AndroidLegacyUserConsentRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> LegacyUserConsentRepository) {
    /**
     * The as cast throws ClassCastException if the registered entry is of another type.
     */
    override fun invoke(): LegacyUserConsentRepository {
        return AndroidLegacyUserConsentRepository(
            
            dataSource = registry.resolveService(ServiceKey("", LegacyUserConsentDataSource::class)) as LegacyUserConsentDataSource,
            
        )
    }
}
