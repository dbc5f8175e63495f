/*
 * A post id, default -1, plus an optional thumbnail media type and endpoint, encoded by
 * NetworkCommunityPostIdSerializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityPostIdSerializer::class)
data class NetworkCommunityPostId(
    val id: Long = -1,
    val thumbnailMediaType: String? = null,
    val thumbnailEndpoint: String? = null,
)
