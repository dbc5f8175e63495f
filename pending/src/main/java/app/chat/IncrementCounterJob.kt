/*
 * Requests a like increment; success marks the post liked and adds one to the local likeCount,
 * failure goes to handleError.
 */
package app.chat

import kotlinx.coroutines.flow.update

/**
 * 좋아요 증가
 */
suspend fun incrementCounterJob(viewModel: ModerationViewModel) {
    viewModel.repository.incrementLikeCount(viewModel.userId, viewModel.communityId)
        .onFailure { viewModel.handleError(it) }
        .onSuccess { success ->
            viewModel.mutableState.update { cur ->
                cur.copy(isPostLiked = true, likeCount = cur.likeCount + 1)
            }
        }
}
