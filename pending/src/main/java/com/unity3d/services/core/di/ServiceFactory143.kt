/*
 * Supplies the GatewayClient type with a CommonGatewayClient, built anew on each invoke from four
 * registry services: the HTTP client, the universal response handler, the diagnostic event sender
 * and the session repository.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.network.core.HttpClient

internal class ServiceFactory143(private val registry: ServicesRegistry) : a_2<GatewayClient> {

    /**
     * Arguments are evaluated top to bottom, so the HTTP client is resolved first, and any failing
     * cast stops construction at that point.
     */
    override fun invoke(): GatewayClient =
        CommonGatewayClient(
            httpClient = registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient,
            handleUniversalResponse = registry.resolveService(ServiceKey("", HandleGatewayUniversalResponse::class)) as HandleGatewayUniversalResponse,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )
}
