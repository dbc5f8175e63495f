package app.flow2

import androidx.lifecycle.viewModelScope
// The popup shown: the first of the winner dialog's banners (popupEvents).
import app.model.EventBanner as PopupInfo
import kotlinx.coroutines.launch

/**
 * 현재 팝업을 처리하고 남은 팝업 목록으로 갱신합니다.
 *
 * 모드 0은 `isGeneric = false`, 그 외에는 `isGeneric = true`로 처리합니다.
 */
class PopupShowAction(
    private val viewModel: PopupViewModel,
    private val popupState: ScopeMarker,
    private val popupInfo: PopupInfo,
    private val mode: Int,
) : () -> Unit {
    /**
     * Both branches differ only in isGeneric; popupState must be ShowPopups or the cast throws.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                val oldPopups = (popupState as ShowPopups).popups
                val model = viewModel
                val popupId = popupInfo.id

                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                model.viewModelScope.launch { model.displayPopup(popupId, false, oldPopups) }
            }
            else -> {
                val oldPopups = (popupState as ShowPopups).popups
                val model = viewModel
                val popupId = popupInfo.id

                model.viewModelScope.launch { model.displayPopup(popupId, true, oldPopups) }
            }
        }
    }
}
