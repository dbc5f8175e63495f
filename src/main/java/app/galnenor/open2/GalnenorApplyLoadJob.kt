package app.galnenor.open2

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel

/**
 * Loads the ad items once while the load state is still idle and publishes them to the UI state on success.
 */
class GalnenorApplyLoadJob(val vm: QualaNiaApplyViewModel, val galnenorId: Long) {
  suspend fun run() {
    val state = vm.uiState.value
    if (state.adSubCategoriesLoadState != IdleState.INSTANCE) return

    vm.mutableUiState.update { it.copy(adSubCategoriesLoadState = LoadingState.INSTANCE) }

    val result = vm.adsRepository.loadAdItems(galnenorId)
    result.exceptionOrNull()?.let { _ -> QualaNiaApplyViewModel.reportFailure(vm) }
    result.onSuccess { cards -> vm.mutableUiState.update { it.copy(adSubCategoriesLoadState = LoadedState(cards)) } }
  }
}
