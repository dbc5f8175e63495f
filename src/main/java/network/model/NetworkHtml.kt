/*
 * Holds a single HTML string, empty by default, serialized through NetworkHtmlSerializer.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkHtmlSerializer::class)
data class NetworkHtml(
    val html: String = ""
)
