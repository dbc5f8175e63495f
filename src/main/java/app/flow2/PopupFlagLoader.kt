package app.flow2

import kotlinx.coroutines.flow.update

/**
 * 투표 댓글 사용 여부를 불러와 상태에 반영합니다.
 */
internal suspend fun PopupViewModel.loadPopupFlag() {
    // On failure the previous isVoteCommentEnabled value stays unchanged.
    userRepository.fetchBalance().onFailure { reportError(it) }
        .onSuccess { show ->
            state.update { it.copy(isVoteCommentEnabled = show) }
        }
}
