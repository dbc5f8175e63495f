/*
 * Creates a new UniversalRequestEventSender on each invoke, wiring in the gateway client and the
 * gateway event response handler, both resolved from the registry by type.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.gatewayclient.GatewayClient

internal class ServiceFactory132(private val registry: ServicesRegistry) : a_2<UniversalRequestEventSender> {

    /**
     * Each `as` cast fails with an exception if the registry returns an unexpected type.
     */
    override fun invoke(): UniversalRequestEventSender =
        UniversalRequestEventSender(
            gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            handleGatewayEventResponse = registry.resolveService(ServiceKey("", HandleGatewayEventResponse::class)) as HandleGatewayEventResponse
        )
}
