package network.community.model

import kotlinx.serialization.Serializable

/**
 * A missing communityReply decodes to an empty CommunityCommentItem rather than null.
 */
@Serializable
public data class NetworkCommunityCommentInfo(
  val communityReply: CommunityCommentItem = CommunityCommentItem()
)
