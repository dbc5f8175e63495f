/*
 * Pairs replyList with upperReplyInfo, which default to an empty list and a no-argument
 * NetworkQualaNiaComment.
 */
package network

import kotlinx.serialization.Serializable

@Serializable(with = NetworkQualaNiaRepliesSerializer::class)
public data class NetworkQualaNiaReplies(
  public val replyList: List<NetworkQualaNiaComment> = emptyList(),
  public val upperReplyInfo: NetworkQualaNiaComment = NetworkQualaNiaComment(),
)
