/*
 * Fetches the profile through the repository cast to GalnenorRepository and copies ingCount,
 * successCount and failCount into the current, success and fail counts. A failure calls resetState
 * on the view model.
 */
package app.qualania.callbacks

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel
import ads3.GalnenorRepository

/**
 * Loads the galnenor counts into the history state.
 */
internal suspend fun galnenorHistoryLoadCoroutine(viewModel: GalnenorHistoryViewModel) {
    val result = (viewModel.repository as GalnenorRepository).fetchProfile()
    if (result.exceptionOrNull() != null) {
        viewModel.resetState()
    }
    if (result.isSuccess) {
        val it = result.getOrThrow()
        // The three counts change in one update, so observers never see a partial mix.
        viewModel.mutableState.update { state ->
            state.copy(
                currentGalnenorCount = it.ingCount,
                successGalnenorCount = it.successCount,
                failGalnenorCount = it.failCount
            )
        }
    }
}
