/*
 * Wraps a single NetworkVoteRewardsCount, defaulting to a new one, and is serialized through
 * NetworkVoteRewardsSerializer; equality, hash and string form all come from that one property.
 */
package network.community.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkVoteRewardsSerializer::class)
class NetworkVoteRewards(
    val voteRewardsCount: NetworkVoteRewardsCount = NetworkVoteRewardsCount(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkVoteRewards) return false

        if (voteRewardsCount != other.voteRewardsCount) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is just that of voteRewardsCount, so two wrappers of equal counts hash alike.
        var result = voteRewardsCount.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("NetworkVoteRewards(")
            append(
                "voteRewardsCount=${voteRewardsCount})"
            )
        }
    }
}
