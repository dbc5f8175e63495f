/*
 * Builds GetOperativeEventRequest from GetByteStringId plus the device info, session and campaign
 * repositories, all resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class GetOperativeEventRequestFactory (private val registry: ServicesRegistry) : () -> GetOperativeEventRequest {
    override fun invoke(): GetOperativeEventRequest {
        // All four arguments have different types, so reordering them against the constructor's
        // parameters fails at compile time rather than silently injecting the wrong service.
        return GetOperativeEventRequest(
            registry.resolveService<GetByteStringId>(ServiceKey(named = "", GetByteStringId::class)) as GetByteStringId,
            registry.resolveService<DeviceInfoRepository>(ServiceKey(named = "", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService<SessionRepository>(ServiceKey(named = "", SessionRepository::class)) as SessionRepository,
            registry.resolveService<CampaignRepository>(ServiceKey(named = "", CampaignRepository::class)) as CampaignRepository,
        )
    }
}
