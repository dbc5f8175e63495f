/*
 * Serializable record pairing an API path and HTTP method with a server type and a request event
 * body.
 */
package network.model

import kotlinx.serialization.Serializable
import app.ads.request.RequestEvent

@Serializable
data class NetworkEvent(
    val api: String,
    val method: String,
    val serverType: ServerType,
    val body: RequestEvent,
)
