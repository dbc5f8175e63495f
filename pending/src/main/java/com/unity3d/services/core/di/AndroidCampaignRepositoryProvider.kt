/*
 * Supplies a CampaignRepository as AndroidCampaignRepository. Its only dependency,
 * GetSharedDataTimestamps, is looked up in the registry each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class AndroidCampaignRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> CampaignRepository) {
    /**
     * The as cast throws if the registry hands back an object of another type.
     */
    override fun invoke(): CampaignRepository {
        return AndroidCampaignRepository(
            
            getSharedDataTimestamps = registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
            
        )
    }
}
