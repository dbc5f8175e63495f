/*
 * Serializable navigation route to a vote's comments; only voteId is required, and title and
 * topBackgroundColor fall back to defaults.
 */
package app.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.vote.comments.navigation.VoteCommentsNavRoute")
data class VoteCommentsNavRoute(
    val voteId: String,
    val title: String ="",
    val topBackgroundColor: String=""
)
