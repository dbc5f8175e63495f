/*
 * Submits the join for the current vote info's ralveNo and inputAmount, after hiding the confirm
 * dialog and marking the request as in flight. A TooManyRequests failure opens the end-error
 * dialog, and any other failure resets the view model. On success it marks completion and starts a
 * refresh.
 */
package app.galnenor.official

import androidx.lifecycle.viewModelScope
import app.error.TooManyRequests as QuotaExceededException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel

/** 팬딩 참여를 요청하고 결과에 따라 UI 상태를 갱신한다. */
internal class GalnenorJoinSubmitCoroutine(
    val viewModel: OfficialGalnenorJoinViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.uiStateFlow.update {
            it.copy(
                officialGalnenorConfirmDialogState = Hide.INSTANCE,
                isGalnenorRequesting = true,
            )
        }
        val result = viewModel.galnenorRepository.updateGalnenorWindow(
            viewModel.galnenorId,
            viewModel.celebId,
            viewModel.uiState.value.galnenorVoteInfo.ralveNo,
            viewModel.uiState.value.inputAmount,
        )
        result.exceptionOrNull()?.let {
            if (it is QuotaExceededException) {
                viewModel.uiStateFlow.update {
                    it.copy(showEndErrorDialog = true)
                }
            } else {
                viewModel.reset()
            }
            // The requesting flag is cleared only on failure; on success it stays set while
            // isGalnenorComplete becomes true.
            viewModel.uiStateFlow.update { it.copy(isGalnenorRequesting = false) }
        }
        if (result.isSuccess) {
            viewModel.uiStateFlow.update { it.copy(isGalnenorComplete = true) }
            // The refresh is launched rather than awaited, so invoke returns without waiting for
            // it, and a refresh failure resets the view model later.
            viewModel.viewModelScope.launch {
                GalnenorJoinRefreshCoroutine(viewModel).invoke()
            }
        }
    }
}
