/*
 * Holds a comment listing: a title, background colour string, total count, the loaded comments and
 * their parent comment, decoded by its own serializer.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable(with = NetworkVoteCommentsSerializer::class)
data class NetworkVoteComments(
    val backgroundColor: String = "",
    val title: String = "",
    val commentsCount: Long = 0L,
    val comments: List<NetworkVoteComment> = listOf(),
    val parentComment: NetworkVoteComment = NetworkVoteComment(),
)
