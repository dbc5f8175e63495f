/*
 * A single post category filter, Chat, which travels as the integer 0.
 */
package network.community.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCommunityPostCategoryFilterTypeSerializer).
@Serializable(with = NetworkCommunityPostCategoryFilterTypeSerializer::class)
enum class PostCategoryFilterType(val code: Int) {
    Chat(0)
}
