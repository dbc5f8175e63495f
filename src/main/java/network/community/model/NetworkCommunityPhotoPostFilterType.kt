/*
 * Two photo post orderings sent as integers: Latest is 0 and LikeCount is 1.
 */
package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCommunityPhotoPostFilterTypeSerializer).
@Serializable(with = NetworkCommunityPhotoPostFilterTypeSerializer::class)
enum class NetworkCommunityPhotoPostFilterType(val code: Int) {
    Latest(0),
    LikeCount(1)
}
