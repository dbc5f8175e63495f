package app.flow2

import app.model.EventBanner
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

/**
 * 현재 팝업 처리를 서버에 알리고, 팝업을 잠시 닫은 뒤 남은 팝업을 다시 보여줍니다.
 */
internal suspend fun PopupViewModel.displayPopup(
    popupId: String,
    isGeneric: Boolean,
    currentPopups: List<EventBanner>,
) {
    // The returned result is ignored, so a failure here still advances the popups.
    userRepository.fetchSettings(popupId, isGeneric)
    // Hiding for 200 ms first changes popupDialog, so distinctUntilChanged downstream treats the
    // next list as new even if equal.
    state.update { it.copy(voteWinnerDialogState = HidePopups) }
    delay(200.milliseconds)
    // 첫 번째 팝업을 뺀 나머지를 보여줍니다.
    state.update { it.copy(voteWinnerDialogState = ShowPopups(currentPopups.drop(1))) }

    // A single popup leaves an empty ShowPopups, so the flow is marked finished.
    if (currentPopups.size == 1) {
        state.update { it.copy(isAppRatingRequesting = true) }
    }
}
