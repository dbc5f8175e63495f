/*
 * Holds the result of joining a community: the joining member, the list of rewards and a thumbnail
 * URL, each defaulting to an empty value. Equality and hashing cover all three properties, and
 * CommunityJoinInfoSerializer handles its serialization.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import network.community.NetworkCommunityJoinReward
import network.community.NetworkCommunityJoinRewardSerializer

@Serializable(with = CommunityJoinInfoSerializer::class)
class NetworkCommunityJoinInfo(
    val member: NetworkCommunityJoinMember = NetworkCommunityJoinMember(),
    val rewards: List<NetworkCommunityJoinReward> = emptyList(),
    val thumbnailUrl: String = "",
) {
    override fun toString(): String {
        return buildString {
            append("NetworkCommunityJoinInfo(")
            append(
                "member=${member}, " +
                        "rewards=${rewards}, " +
                        "thumbnailUrl=${thumbnailUrl})"
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkCommunityJoinInfo) return false

        if (member != other.member) return false
        if (rewards != other.rewards) return false
        if (thumbnailUrl != other.thumbnailUrl) return false

        return true
    }

    /**
     * Combines the three property hashes with multiplier 31 in declaration order, over the same
     * properties that equals compares.
     */
    override fun hashCode(): Int {
        var result = member.hashCode()
        result = 31 * result + rewards.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }

    /**
     * There is one slot per property in declaration order, and only rewards, at index 1, gets a
     * list serializer; PUBLICATION mode may run the builder more than once under contention but
     * keeps a single result.
     */
    companion object {
        // Element serializers built on first use; null where the element needs none.
        @JvmField
        val childSerializers = arrayOf<Lazy<KSerializer<*>>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkCommunityJoinRewardSerializer) },
            null
        )
    }

}
