package app.galnenor.open2

import ads3.GalnenorAdsRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel

/**
 * Loads the ad items once while the load state is still idle and publishes them to the UI state on success.
 */
class GalnenorApplyLoadJob(val vm: QualaNiaApplyViewModel, val galnenorId: Long) {
  suspend fun run() {
    val state = vm.uiState.value
    if (state.adSubCategoriesLoadState != IdleState) return

    vm.mutableState.update { it.copy(adSubCategoriesLoadState = LoadingState.Loading) }

    val result = (vm.adsRepository as GalnenorAdsRepository).loadAdItems(galnenorId = galnenorId)
    result.exceptionOrNull()?.let { _ -> QualaNiaApplyViewModel.reportFailure(vm) }
    result.onSuccess { cards -> vm.mutableState.update { it.copy(adSubCategoriesLoadState = LoadedState(cards)) } }
  }
}
