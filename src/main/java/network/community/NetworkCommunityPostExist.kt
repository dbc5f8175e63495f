package network.community

import kotlinx.serialization.Serializable

/** Whether a community and one of its posts still exist; an absent id is -1 and an absent flag false. */
@Serializable(with = NetworkCommunityPostExistSerializer::class)
data class NetworkCommunityPostExist(
    val communityId: Long = -1L,
    val isExistedCommunity: Boolean = false,
    val postId: Long = -1L,
    val isExistedPost: Boolean = false,
) {
    /** The serializer's form: bits 1, 2, 4 and 8 of seen tell which values were read; the others keep their defaults. */
    constructor(seen: Int, communityId: Long, isExistedCommunity: Boolean, postId: Long, isExistedPost: Boolean) : this(
        if (seen and 1 != 0) communityId else -1L,
        seen and 2 != 0 && isExistedCommunity,
        if (seen and 4 != 0) postId else -1L,
        seen and 8 != 0 && isExistedPost,
    )
}
