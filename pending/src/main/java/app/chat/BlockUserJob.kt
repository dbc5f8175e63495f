/*
 * Runs a block request for the target through the repository with isBlocking raised; success
 * records the target as currentStatus and queues an AnimationData event, failure goes to
 * handleError.
 */
package app.chat

import kotlinx.coroutines.flow.update
import app.model.PostType

/**
 * 차단 실행
 */
suspend fun blockUserJob(viewModel: ModerationViewModel, target: PostType) {
    viewModel.mutableState.update { it.copy(isBlocking = true) }
    viewModel.repository.blockUser(viewModel.userId, viewModel.communityId, target)
        .onFailure { viewModel.handleError(it) }
        .onSuccess {
            viewModel.mutableState.update { cur ->
                cur.copy(
                    currentStatus = target,
                    events = cur.events + CommunityPostDetailUiEvent.AnimationData
                )
            }
        }
    // Runs after either outcome, so the flag clears on success and failure alike.
    viewModel.mutableState.update { it.copy(isBlocking = false) }
}
