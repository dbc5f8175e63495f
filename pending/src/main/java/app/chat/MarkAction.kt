/*
 * Marks the target comment by its id for the owner's user and community. Only failures are
 * handled, and success changes no UI state.
 */
package app.chat

import community.CommunityComment

class MarkAction(private val owner: ModerationViewModel, private val target: CommunityComment.Value) {
    suspend operator fun invoke() {
        owner.repository.markComment(
            userId = owner.userId,
            communityId = owner.communityId,
            commentId = target.id,
        )
            .onFailure { owner.handleError(it) }
    }
}
