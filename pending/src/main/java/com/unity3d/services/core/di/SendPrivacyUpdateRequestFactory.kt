/*
 * Builds SendPrivacyUpdateRequest from GetPrivacyUpdateRequest, a GetRequestPolicy and the
 * GatewayClient, all taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class SendPrivacyUpdateRequestFactory (private val registry: ServicesRegistry) : () -> SendPrivacyUpdateRequest {
    override fun invoke(): SendPrivacyUpdateRequest {
        // The policy is looked up under "other_req", not the "init_req" name used by the
        // initialization factories. Privacy updates therefore get whichever GetRequestPolicy is
        // bound to "other_req".
        return SendPrivacyUpdateRequest(
            registry.resolveService<GetPrivacyUpdateRequest>(ServiceKey(named = "", GetPrivacyUpdateRequest::class)) as GetPrivacyUpdateRequest,
            registry.resolveService<GetRequestPolicy>(ServiceKey(named = "other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService<GatewayClient>(ServiceKey(named = "", GatewayClient::class)) as GatewayClient,
        )
    }
}
