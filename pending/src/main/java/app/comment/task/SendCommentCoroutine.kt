/*
 * Checks whether the user may write a comment, in guarded steps. First it refreshes the user and
 * stops if that fails, with the error stored in queryInput. It also stops if the user state is not
 * LoggedIn. Then it checks membership for the community and post. A failed check emits the
 * ApiException code on errorCodeEvent, or stores any other error in queryInput. A successful check
 * emits Event.Default on commentWriteEvent.
 */
package app.comment.task

import kotlinx.coroutines.flow.first
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel
import network.ApiException
import user.LoggedIn

class SendCommentCoroutine(
    private val viewModel: CommunityCommentViewModel,
) {
    suspend operator fun invoke() {
        val refreshResult = viewModel.userRepository.refreshUser()
        refreshResult.onFailure { viewModel.queryInput.value = it }
        if (refreshResult.isFailure) return

        // first() suspends for the first value of userState. A non-LoggedIn state ends the call
        // silently, with no event.
        val state = viewModel.userRepository.userState.first()
        if (state !is LoggedIn) return

        viewModel.communityRepository.isMember(viewModel.communityId, viewModel.postId)
            .onFailure { error ->
                // API errors are reported by their code, anything else as a plain error
                if (error is ApiException) {
                    viewModel.errorCodeEvent.emit(error.code)
                } else {
                    viewModel.queryInput.value = error
                }
            }
            .onSuccess {
                viewModel.commentWriteEvent.emit(Event.Default)
            }
    }
}
