/*
 * Loads the vote info for the view model's galnenorId and celebId and writes it into uiState; a
 * failure resets the view model instead.
 */
package app.galnenor.official

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel

/** 팬딩 투표 정보를 불러와 UI 상태에 반영한다. */
internal class GalnenorJoinLoadCoroutine(val viewModel: OfficialGalnenorJoinViewModel) :
    suspend () -> Unit {

    override suspend fun invoke() {
        val result =
            viewModel.galnenorRepository.loadArtistDetail(
                viewModel.galnenorId,
                viewModel.celebId,
            )
        result.exceptionOrNull()?.let {
            viewModel.reset()
        }
        result.getOrNull()?.let {
            viewModel.uiStateFlow.update { state ->
                state.copy(galnenorVoteInfo = it)
            }
        }
        // This runs after either outcome, so the loading flag clears on success and on failure
        // alike.
        viewModel.uiStateFlow.update { state ->
            state.copy(isLoading = false)
        }
    }
}
