package network.community.model

import kotlinx.serialization.Serializable

/**
 * A missing result key decodes to an empty string.
 */
@Serializable
data class NetworkCommunityLike(

	val result: String = ""
)
