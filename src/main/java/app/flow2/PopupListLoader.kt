/*
 * Puts all fetched polls into state; on failure it reports the error and leaves polls unchanged.
 */
package app.flow2

import kotlinx.coroutines.flow.update

/**
 * 투표 목록을 조회해 상태에 반영합니다.
 */
internal suspend fun PopupViewModel.loadPopupList() {
    userRepository.fetchAllPolls().onFailure { reportError(it) }.onSuccess { votes ->
        state.update { it.copy(polls = votes) }
    }
}
