package app.flow2

/**
 * 새로고침 신호를 전달합니다.
 */
internal suspend fun PopupViewModel.emitPopupRefresh() {
    // With no replay, an emit while nothing collects is lost.
    refreshSignal.emit(Unit)
}
