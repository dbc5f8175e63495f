package app.billing

import app.model3.AttendanceRewardInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LoadAndStoreCoroutine(
    private val viewModel: MelmeTiaViewModel,
    private val source: AttendanceRewardInfo,
) {

    internal suspend operator fun invoke() {
        // isAttendanceRewardRequesting is set before the check-in and cleared at the end, whether it
        // succeeds or fails.
        viewModel.uiState.update { it.copy(isAttendanceRewardRequesting = true) }
        val taken = viewModel.attendanceRewardRepository.takeAttendanceReward()
            .onFailure { viewModel.handleError(it) }.getOrNull()
        // The badge, the animation and both reloads run only after the check-in succeeds.
        if (taken != null) {
            viewModel.uiState.update { it.copy(attendanceRewardState = AnimationData, attendanceRewardDialogState = Show(source)) }
            // The user's status and currencies are read again, then refresh() reloads the offerwall
            // with the reward sections.
            viewModel.viewModelScope.launch { ReloadAllCoroutine(viewModel)(); ReloadCoroutine(viewModel)(); viewModel.refresh() }
        }
        viewModel.uiState.update { it.copy(isAttendanceRewardRequesting = false) }
    }
}
