/*
 * Fetches event-pass rewards for the current eventPassId and productId, and merges them into the
 * shared UI state. execute sets isRewardRequesting, fetches, and then takes either the failure
 * branch or the success branch. It always clears the flag and calls observeBilling afterwards.
 */
package app.galnenor.eventpass

import app.error2.Gone as EventEndedException
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.eventpass.EventPassViewModel

/**
 * 이벤트 패스 보상을 받아 목록 앞에 더하고 완료 다이얼로그 상태를 갱신한다.
 */
class EventPassLoadJob(
    private val viewModel: EventPassViewModel,
    private val productId: String,
    private val autoSelect: Boolean,
    private val pageTitle: String,
) {
    suspend fun execute() {
        // This flag is set before the fetch and is cleared after both outcomes.
        viewModel.mutableUiState.update { it.copy(isRewardRequesting = true) }
        val result = viewModel.eventPassRepository.fetchEventPassesBetween(viewModel.eventPassId, productId)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            // An event-ended error sets only hasEndError. Any other error resets the view model
            // state.
            if (error is EventEndedException) {
                viewModel.mutableUiState.update { it.copy(hasEndError = true) }
            } else {
                viewModel.resetState()
            }
        }
        if (result.isSuccess) {
            val receivedCurrencies = result.getOrNull().orEmpty()
            viewModel.mutableUiState.update { current ->
                current.copy(
                    receivedCurrencies = receivedCurrencies.plus(current.receivedCurrencies),
                    eventPassCompleteDialogState = if (autoSelect) {
                        ShowEventPassName(pageTitle)
                    } else {
                        ShowRewardReceived
                    },
                )
            }
            viewModel.artistFavoriteRepository.storeArtists()
        }
        viewModel.mutableUiState.update { it.copy(isRewardRequesting = false) }
        viewModel.observeBilling()
    }
}
