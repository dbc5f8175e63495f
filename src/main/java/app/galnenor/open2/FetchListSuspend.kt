/*
 * Loads the notices for the view model's qualaNiaId and stores them in uiStateFlow's notices. On
 * failure it clears the dialog and leaves the notices unchanged.
 */
package app.galnenor.open2

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

class FetchListSuspend(val viewModel: QualaNiaDetailViewModel) {
    suspend fun run() {
        val result = viewModel.noticeRepository.loadNotices(viewModel.qualaNiaId)
        if (result.isFailure) viewModel.clearDialog()
        if (result.isSuccess) {
            val noticeList = result.getOrThrow()
            viewModel.uiStateFlow.update { it.copy(notices = noticeList) }
        }
    }
}
