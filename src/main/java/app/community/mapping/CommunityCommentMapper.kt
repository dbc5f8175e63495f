/*
 * Turns a stored post comment entity into a domain comment through asCommunityComment.
 */
package app.community.mapping

import app.community2.CommunityPostCommentEntity
import mapper.asCommunityComment

internal object CommunityCommentMapper {
  suspend operator fun invoke(comment: CommunityPostCommentEntity) = comment.asCommunityComment()
}
