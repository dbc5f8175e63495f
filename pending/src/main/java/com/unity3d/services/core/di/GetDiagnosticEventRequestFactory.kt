/*
 * Creates a GetDiagnosticEventRequest whose only dependency, GetSharedDataTimestamps, is resolved
 * from the registry on each invoke call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class GetDiagnosticEventRequestFactory (private val registry: ServicesRegistry) : () -> GetDiagnosticEventRequest {
    override fun invoke(): GetDiagnosticEventRequest {
        return GetDiagnosticEventRequest(
            registry.resolveService<GetSharedDataTimestamps>(ServiceKey(named = "", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
        )
    }
}
