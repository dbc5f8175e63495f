package app.galnenor.open2

import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel
import ads3.GalnenorAdsRepository

suspend fun submitApply(viewModel: QualaNiaApplyViewModel) {
    // Loads only from the GalnenorScreens state. In any other state, including AdCategoriesLoading,
    // the call returns at once.
    if (viewModel.uiState.value.adCategoriesLoadState != GalnenorScreens) {
        return
    }
    // The state is marked as loading before the request starts.
    while (true) {
        val state = viewModel.mutableUiState.value
        if (viewModel.mutableUiState.compareAndSet(
                state,
                state.copy(adCategoriesLoadState = (AdCategoriesLoading))
            )
        ) break
    }
    val result = (viewModel.repository as GalnenorAdsRepository).loadAds()
    if (result.exceptionOrNull() != null) {
        viewModel.onRequestFailed()
    }
    if (result.isSuccess) {
        val ads = result.getOrThrow()
        // On success, the loaded ads replace the loading state.
        while (true) {
            val state = viewModel.mutableUiState.value
            if (viewModel.mutableUiState.compareAndSet(
                    state,
                    state.copy(adCategoriesLoadState = (NetworkArtist(ads)))
                )
            ) break
        }
    }
}
