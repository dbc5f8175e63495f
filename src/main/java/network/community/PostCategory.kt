package network.community

import kotlinx.serialization.Serializable

// Sent as its code (PostCategorySerializer).
@Serializable(with = PostCategorySerializer::class)
enum class PostCategory(@JvmField val code: Int) {
    None(0),
    Chat(1)
}
