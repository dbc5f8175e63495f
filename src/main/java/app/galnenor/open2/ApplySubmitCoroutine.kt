/*
 * Loads the ad categories for the apply view model. It marks the load state as loading, calls
 * adsRepository.loadAds, reports any failure through reportFailure and stores successful results
 * as LoadedState. The gate reads uiState, while every write goes through mutableUiState with a
 * compareAndSet retry loop.
 */
package app.galnenor.open2

import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel

suspend fun submitApply(viewModel: QualaNiaApplyViewModel) {
    // Loads only from the idle state. In any other state, including loading,
    // the call returns at once.
    if (viewModel.uiState.value.adCategoriesLoadState != IdleState.INSTANCE) {
        return
    }
    // Setting loading before the request makes a second call during the request return at the
    // gate.
    while (true) {
        val state = viewModel.mutableUiState.value
        if (viewModel.mutableUiState.compareAndSet(
                state,
                state.copy(adCategoriesLoadState = LoadingState.INSTANCE)
            )
        ) break
    }
    val result = viewModel.adsRepository.loadAds()
    // On failure nothing here moves the state out of LoadingState.
    if (result.exceptionOrNull() != null) {
        QualaNiaApplyViewModel.reportFailure(viewModel)
    }
    if (result.isSuccess) {
        val ads = result.getOrThrow()
        while (true) {
            val state = viewModel.mutableUiState.value
            if (viewModel.mutableUiState.compareAndSet(
                    state,
                    state.copy(adCategoriesLoadState = LoadedState(ads))
                )
            ) break
        }
    }
}
