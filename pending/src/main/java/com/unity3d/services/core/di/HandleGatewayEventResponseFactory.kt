/*
 * Returns a new AndroidHandleGatewayEventResponse as the HandleGatewayEventResponse
 * implementation. Because it has no dependencies, the factory is a singleton object and holds no
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse

internal object HandleGatewayEventResponseFactory : () -> HandleGatewayEventResponse {
    override fun invoke(): HandleGatewayEventResponse {
        return AndroidHandleGatewayEventResponse(
        )
    }
}
