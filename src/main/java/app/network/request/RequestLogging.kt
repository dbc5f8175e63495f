/*
 * Request body carrying an event name with its log text.
 */
package app.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name is independent of package.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.main.model.request.RequestLogging")
data class RequestLogging(
    val eventName: String,
    val log: String,
)
