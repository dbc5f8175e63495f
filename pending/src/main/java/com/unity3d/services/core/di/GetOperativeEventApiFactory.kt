/*
 * Builds GetOperativeEventApi from the OperativeEventRepository and the GetOperativeEventRequest
 * use case, both resolved from the registry. GetOperativeEventRequest is the type that
 * GetOperativeEventRequestFactory produces.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class GetOperativeEventApiFactory (private val registry: ServicesRegistry) : () -> GetOperativeEventApi {
    override fun invoke(): GetOperativeEventApi {
        // The repository comes first and the request builder second, matching the constructor
        // order.
        return GetOperativeEventApi(
            registry.resolveService<OperativeEventRepository>(ServiceKey(named = "", OperativeEventRepository::class)) as OperativeEventRepository,
            registry.resolveService<GetOperativeEventRequest>(ServiceKey(named = "", GetOperativeEventRequest::class)) as GetOperativeEventRequest,
        )
    }
}
