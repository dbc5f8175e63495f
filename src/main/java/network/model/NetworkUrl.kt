/*
 * Wraps one URL string, empty by default, serialized via NetworkUrlSerializer.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkUrlSerializer::class)
data class NetworkUrl(
    val url: String = ""
)
