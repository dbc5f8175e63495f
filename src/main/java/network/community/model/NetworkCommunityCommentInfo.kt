package network.community.model

import kotlinx.serialization.Serializable

/**
 * A missing communityReply decodes to an empty NetworkCommunityCommentItem rather than null.
 */
@Serializable(with = NetworkCommunityCommentInfoSerializer::class)
public data class NetworkCommunityCommentInfo(
  val communityReply: NetworkCommunityCommentItem = NetworkCommunityCommentItem()
)
