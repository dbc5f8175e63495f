package app.billing

import app.model3.AttendanceRewardInfo
import app.remote.CatalogRemoteSource
import kotlinx.coroutines.flow.update

class LoadAndStoreCoroutine(
    private val viewModel: MelmeTiaViewModel,
    private val source: AttendanceRewardInfo,
) {

    internal suspend operator fun invoke() {
        // isLoading is set before the fetch and cleared at the end, whether the fetch succeeds or
        // fails.
        viewModel._uiState.update { it.copy(isLoading = true) }
        val serials = (viewModel.infoRepository as CatalogRemoteSource).fetchSerials()
            .onFailure { viewModel.handleError(it) }.getOrNull()
        // The badge, the animation and both reloads run only after the serials fetch succeeds.
        if (serials != null) {
            viewModel._uiState.update { it.copy(attendanceBadgeType = AttendanceBadge, animationData = ShowInfo(source)) }
            viewModel.launchRefresh()
            viewModel.loadOfferwall()
        }
        viewModel._uiState.update { it.copy(isLoading = false) }
    }
}
