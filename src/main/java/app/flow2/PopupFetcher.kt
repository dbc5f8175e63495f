package app.flow2

/**
 * 저장소를 동기화하고 실패하면 오류를 보고합니다.
 */
internal suspend fun PopupViewModel.fetchPopups() {
    // Only failure is handled here; a successful result is ignored.
    popupRepository.syncActivations().onFailure { reportError(it) }
}
