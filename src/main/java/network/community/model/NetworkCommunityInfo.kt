/*
 * Holds a community link, the community itself and a vote flag, and compares and hashes instances
 * by value over those three fields. Encoding is delegated to NetworkCommunityInfoSerializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkCommunityInfoSerializer::class)
public class NetworkCommunityInfo(
    public val link: String = DEFAULT_LINK,
    public val community: NetworkCommunity = NetworkCommunity(),
    public val hasVotes: Boolean = DEFAULT_HAS_VOTES
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkCommunityInfo) return false

        if (link != other.link) return false
        if (community != other.community) return false
        return hasVotes == other.hasVotes
    }

    /**
     * Folds the hashes of the same three fields that equals compares, in the same order, using the
     * multiplier 31.
     */
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = 31 * result + community.hashCode()
        result = 31 * result + hasVotes.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkCommunityInfo(" +
                "link=$link, " +
                "community=$community, " +
                "hasVotes=$hasVotes" +
                ")"
    }

    /**
     * The constructor defaults for link and hasVotes come from these constants.
     */
    public companion object {
        public const val DEFAULT_LINK: String = ""
        public const val DEFAULT_HAS_VOTES: Boolean = false
    }
}
