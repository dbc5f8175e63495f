package app.galnenor.official

import androidx.lifecycle.viewModelScope
import app.error.QuotaExceededException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel

/** 팬딩 참여를 요청하고 결과에 따라 UI 상태를 갱신한다. */
private class GalnenorJoinSubmitCoroutine(
    val viewModel: OfficialGalnenorJoinViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Hide the dialog and flag the request before suspending on the repository call.
        viewModel.uiStateFlow.update {
            it.copy(
                officialGalnenorConfirmDialogState = HiddenDialog,
                isGalnenorRequesting = true,
            )
        }
        val result = viewModel.joinRepository.updateGalnenorWindow(
            galnenorId = viewModel.galnenorId,
            celebId = viewModel.celebId,
            unit = viewModel.uiState.value.galnenorVoteInfo!!.currencyUnit,
            voteCountToUpdate = viewModel.uiState.value.inputAmount,
        )
        // Failure always clears the requesting flag; a quota error shows the end dialog, and any
        // other error resets state.
        result.exceptionOrNull()?.let {
            if (it is QuotaExceededException) {
                viewModel.uiStateFlow.update {
                    it.copy(showEndErrorDialog = true)
                }
            } else {
                viewModel.resetState()
            }
            viewModel.uiStateFlow.update { it.copy(isGalnenorRequesting = false) }
        }
        if (result.isSuccess) {
            viewModel.uiStateFlow.update { it.copy(isGalnenorComplete = true) }
            // Launched separately so this returns without awaiting the refresh.
            viewModel.viewModelScope.launch {
                GalnenorJoinRefreshCoroutine(viewModel).invoke()
            }
        }
    }
}
