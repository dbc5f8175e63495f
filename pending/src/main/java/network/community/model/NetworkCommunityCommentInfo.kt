package network.community.model

import kotlinx.serialization.Serializable

/**
 * A missing communityReply decodes to an empty CommunityCommentItem rather than null.
 */
@Serializable(with = NetworkCommunityCommentInfoSerializer::class)
public data class NetworkCommunityCommentInfo(
  val communityReply: CommunityCommentItem = CommunityCommentItem()
)
