/*
 * Pairs a community post detail with a link, both defaulting to an empty value, and compares and
 * hashes by those two properties so that equal instances hash alike; CommunityPostInfoSerializer
 * handles its serialization.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = CommunityPostInfoSerializer::class)
class NetworkCommunityPostInfo(
    val communityPost: NetworkCommunityPostDetail = NetworkCommunityPostDetail(),
    val link: String = "",
) {
    override fun toString(): String {
        return buildString {
            append("NetworkCommunityPostInfo(")
            append(
                "communityPost=${communityPost}, " +
                        "link=${link})"
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkCommunityPostInfo) return false

        if (communityPost != other.communityPost) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines communityPost and then link with multiplier 31, the same fields that
        // equals checks.
        var result = communityPost.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

}
