/*
 * Supplies TriggerInitializationCompletedRequest through
 * AndroidTriggerInitializationCompletedRequest. That implementation is built from
 * GetInitializationCompletedRequest, the "init_req" request policy, the GatewayClient and
 * SendDiagnosticEvent, all resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class TriggerInitializationCompletedRequestFactory (private val registry: ServicesRegistry) : () -> TriggerInitializationCompletedRequest {
    override fun invoke(): TriggerInitializationCompletedRequest {
        // It uses the same "init_req" GetRequestPolicy key and the same GatewayClient key as
        // InitializeBoldSDKFactory, so both factories look up the same bindings. Argument order
        // follows the AndroidTriggerInitializationCompletedRequest constructor.
        return AndroidTriggerInitializationCompletedRequest(
            registry.resolveService<GetInitializationCompletedRequest>(ServiceKey(named = "", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest,
            registry.resolveService<GetRequestPolicy>(ServiceKey(named = "init_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService<GatewayClient>(ServiceKey(named = "", GatewayClient::class)) as GatewayClient,
            registry.resolveService<SendDiagnosticEvent>(ServiceKey(named = "", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
