/*
 * A serializable navigation route to a post's replies, keyed by community, post and comment IDs.
 * fromHome defaults to false.
 */
package app.community.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.community.postreplies.navigation.CommunityPostRepliesNavRoute")
data class CommunityPostRepliesNavRoute(
    val communityId: String,
    val postId: String,
    val commentId: String,
    val fromHome: Boolean = false,
)
