/*
 * Wraps a single result string, empty by default, serialized by NetworkCommunityResultSerializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityResultSerializer::class)
data class NetworkCommunityResult(
    val result: String = "",
)
